package net.selnenia.myteacher.mainPage.courseHistory;

/**
 * One course of a course history row: its name, a title, and up to five sub-titles each with its
 * description.
 */
public interface CoursesHistoryModel {
    String getCourseName();

    String getTitle();

    String getSubTitle1();

    String getSubTitle2();

    String getSubTitle3();

    String getSubTitle4();

    String getSubTitle5();

    String getDesc1();

    String getDesc2();

    String getDesc3();

    String getDesc4();

    String getDesc5();
}
