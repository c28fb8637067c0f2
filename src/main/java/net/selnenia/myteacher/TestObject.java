/*
 * Fixed sample data for screens that take any of six model interfaces: course history, nearby
 * teachers, teacher and student transactions, the about page and sub-profiles. It has no fields,
 * and each getter returns the same value on every call. Many getters return null, and values such
 * as the amount, rating and price are fixed text or numbers.
 */
package net.selnenia.myteacher;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.aboutUs.AboutModel;
import net.selnenia.myteacher.mainPage.courseHistory.CoursesHistoryModel;
import net.selnenia.myteacher.mainPage.transactions.StudentTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.ChildTransactions;
import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency;
import net.selnenia.myteacher.profiles.subProfiles.SubProfileModel;
import net.selnenia.myteacher.teachersNearby.TeacherNearbyModel;

public class TestObject implements CoursesHistoryModel, TeacherNearbyModel, TeacherTransactionModel, StudentTransactionModel, AboutModel, SubProfileModel {
    @Override
    public String getCourseName() {
        // Same text as getProfession, so the course name and profession show identical strings.
        return "Physics Instructor";
    }

    /**
     * This getter and every other one here that returns null give callers no value, so code that
     * displays this object receives null rather than empty text.
     */
    @Override
    public String getSubTitle1() {
        return null;
    }

    @Override
    public String getSubTitle2() {
        return null;
    }

    @Override
    public String getSubTitle3() {
        return null;
    }

    @Override
    public String getSubTitle4() {
        return null;
    }

    @Override
    public String getSubTitle5() {
        return null;
    }

    @Override
    public String getDesc1() {
        return null;
    }

    @Override
    public String getDesc2() {
        return null;
    }

    @Override
    public String getDesc3() {
        return null;
    }

    @Override
    public String getDesc4() {
        return null;
    }

    @Override
    public String getDesc5() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getName() {
        return "john doe";
    }

    @Override
    public String getProfession() {
        return "Physics Instructor";
    }

    @Override
    public String getTime() {
        return "2 h";
    }

    @Override
    public String getAddress() {
        return "Dekwaneh, Beirut, 0.7 Km away";
    }

    @Override
    public String getPrice() {
        // The price is preformatted text that combines amount, currency and unit, not a number.
        return "38$/h";
    }

    @Override
    public String getImage() {
        return "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSaHkcoUOUkRSdK9HSaq9YYIuvhdFBJVdXK6Zu5gcdmBnH4OEiiwQ";
    }

    @Override
    public float getRatingValue() {
        return 3.5f;
    }

    @Override
    public boolean hasACar() {
        return true;
    }

    @Override
    public String getPhoneNumber() {
        return "01 234 567";
    }

    @Override
    public String getPhoneNumber2() {
        return null;
    }

    @Override
    public String getEmail() {
        return "info@learnly.example";
    }

    @Override
    public String getWebsite() {
        return "For more info check our website on www.learnly.example";
    }

    @Override
    public String getAppDescription() {
        return "Learnly is a company that provides services in the educational field.";
    }

    @Override
    public String getTermsLink() {
        return null;
    }

    @Override
    public ArrayList<CanceledTransaction> getCanceledTransactions() {
        // The transaction lists and the transaction type are null, so a transaction screen given
        // this object has no entries.
        return null;
    }

    @Override
    public ArrayList<? extends ChildTransactions> getChildrenTransactionss() {
        return null;
    }

    @Override
    public TransactionType getTransactionType() {
        return null;
    }

    @Override
    public String getFirstName() {
        return null;
    }

    @Override
    public String getLastName() {
        return null;
    }

    @Override
    public String getGrade() {
        return null;
    }

    @Override
    public String getCurriculum() {
        return null;
    }

    @Override
    public String getSchool() {
        return null;
    }

    @Override
    public String getCertificates() {
        // The two entries are joined by a newline, so the text shows on two lines.
        return "\"Science of Learning\" (Teachers College- ColumbiaX\n" +
                "\"Leaders of Learning\" (HarvardX)";
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public String getWorkExperience() {
        // Delegates to getSchool, which returns null, so the work experience is null too.
        return getSchool();
    }

    @Override
    public String getCategory() {
        return "math";
    }

    @Override
    public String getGradeTag() {
        return null;
    }

    @Override
    public String getCurriculumTag() {
        return null;
    }

    @Override
    public String getSchoolTag() {
        return null;
    }

    @Override
    public String getGuid() {
        return null;
    }

    @Override
    public String getAmount() {
        // The amount is text; getCurrencey supplies the symbol separately, while getCurrency
        // returns null.
        return "218";
    }

    @Override
    public String getCurrencey() {
        return "$";
    }

    @Override
    public Currency getCurrency() {
        return null;
    }

    @Override
    public String getUnPaidAmount() {
        return null;
    }

    @Override
    public String getDateString() {
        // Text form only; getDate returns 0, so the two date getters disagree.
        return "14|12|2018";
    }

    @Override
    public long getDate() {
        return 0;
    }

    @Override
    public String getStory() {
        // Text built with newlines, one line per career item.
        return "Civil Engineer (E.S.I.B)\n" +
                "Maths teacher for 6 years of wich:\n" +
                "-2 years in Ecole Francaise Internaional de Riyad\n" +
                "- 4 years in Grand Lycee Franco Libanais.";
    }

    @Override
    public String getResume() {
        return "With a fast evolving world of learners, the question we should be asking ourselves isn't what can we do with technology, but what can we do now that we have thechnology";
    }

    @Override
    public String getTransactionID() {
        // A preformatted label that includes the ID# prefix and a space inside the number.
        return "ID# 256 658";
    }
}
