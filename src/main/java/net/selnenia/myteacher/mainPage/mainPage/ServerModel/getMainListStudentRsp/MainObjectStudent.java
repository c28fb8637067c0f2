/*
 * Gson model for one list entry that also answers the MainPageItemInterface queries. Most of those
 * getters forward into the nested Profile, Pricing, Session or Item and turn their values into
 * strings, so they need those nested objects to be present. A few getters ignore the fields and
 * return fixed answers. The class is also marked Serializable.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.utils.GlobalMethods;

public class MainObjectStudent implements MainPageItemInterface, Serializable {

    @SerializedName("Date")
    @Expose
    private Long date;
    @SerializedName("Item")
    @Expose
    private Item item;
    @SerializedName("Periodicity")
    @Expose
    private Periodicity periodicity;
    @SerializedName("Pricing")
    @Expose
    private Pricing pricing;
    @SerializedName("Profile")
    @Expose
    private Profile profile;
    @SerializedName("Session")
    @Expose
    private Session session;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("SubscriptionGuid")
    @Expose
    private String subscriptionGuid;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("UserGuid")
    @Expose
    private String userGuid;
    /**
     * Gson fills this from its own TransactionStatus key, apart from Status; IsAccepted looks only
     * at status.
     */
    @SerializedName("TransactionStatus")
    @Expose
    private String TransactionStatus;

    public MainObjectStudent() {
    }

    /**
     * True for any status except PENDING in any letter case, e.g. "pending" gives false and
     * "ACCEPTED" gives true; status must be non-null.
     */
    public boolean IsAccepted() {
        return !getStatus().equalsIgnoreCase("PENDING");
    }

    public String getAddress() {
        return getProfile().getAddress();
    }

    /**
     * Category and course name both report the teacher profession.
     */
    public String getCategory() {
        return getTeacherProfession();
    }

    public String getCourseName() {
        return getTeacherProfession();
    }

    public String getCurrency() {
        return getPricing().getCurrency();
    }

    public Long getDate() {
        return date;
    }

    /**
     * Formats the raw Long timestamp through GlobalMethods; the Long is null when no date was set.
     */
    public String getDateString() {
        return GlobalMethods.getFormattedDateFromTimestamp(getDate());
    }

    /**
     * Concatenation with an empty string turns the profile distance into text, as getHours does
     * for session hours.
     */
    public String getDistance() {
        return "" + getProfile().getDistance();
    }

    public String getGrade() {
        return getProfile().getGrade();
    }

    public String getHours() {
        return "" + getSession().getHours();
    }

    public String getImage() {
        return getProfile().getMedia().getUrl();
    }

    public Item getItem() {
        return item;
    }

    public String getName() {
        return getProfile().getFullName();
    }

    public Periodicity getPeriodicity() {
        return periodicity;
    }

    /**
     * Joins price and currency with no separator, e.g. 50 and "USD" give "50USD".
     */
    public String getPrice() {
        return getPricing().getPrice() + getPricing().getCurrency();
    }

    public Pricing getPricing() {
        return pricing;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getQrCode() {
        return getSession().getQRCode();
    }

    public float getRating() {
        return getProfile().getRating();
    }

    public float getRatingValue() {
        return getRating();
    }

    public String getSchool() {
        return getProfile().getSchool();
    }

    public Session getSession() {
        return session;
    }

    public String getSessionGuid() {
        return getSession().getSessionGuid();
    }

    /**
     * Returns a new empty list on every call, whatever the object holds.
     */
    public ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> getSessions() {
        return new ArrayList<>();
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    /**
     * Name of the first Detail in the item; needs an item whose detail list has at least one
     * entry.
     */
    public String getTeacherProfession() {
        return getItem().getItemDetails().get(0).getName();
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public String getType() {
        return type;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public boolean hasACar() {
        return hasTransportation();
    }

    /**
     * Fixed false, whatever the fields hold.
     */
    public boolean hasScheduleInterfaceParam() {
        return false;
    }

    /**
     * True unless the profile value is "0", e.g. "1" gives true; the value must be non-null.
     */
    public boolean hasTransportation() {
        return !getProfile().getHasTransportation().equalsIgnoreCase("0");
    }

    /**
     * Fixed true, whatever the fields hold.
     */
    public boolean isSessionNotSubscription() {
        return true;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setPeriodicity(Periodicity periodicity) {
        this.periodicity = periodicity;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionGuid(String subscriptionGuid) {
        this.subscriptionGuid = subscriptionGuid;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
