/*
 * Models a subscription-details response mapped from JSON by Gson and presents it through
 * MainPageItemInterface. Most interface getters get their value by reaching into the nested
 * profile, item, pricing or schedule objects, so those must be set before the getters are called.
 * Of these getters, only getImage guards against missing parts. Some answers are fixed for this
 * type: no QR code, no transaction status, not a session, and no schedule interface parameter.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity;

public class SubscriptionDetailsRsp implements MainPageItemInterface {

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
    @SerializedName("Schedule")
    @Expose
    private Schedule schedule;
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
     * Any status other than PENDING, compared case-insensitively, counts as accepted: "pending"
     * gives false, while "ACCEPTED" or any other text gives true. status must not be null.
     */
    @Override
    public boolean IsAccepted() {
        return !getStatus().equalsIgnoreCase("PENDING");
    }

    @Override
    public String getAddress() {
        return getProfile().getAddress();
    }

    /**
     * Uses the name of the first entry in the item's details, so at least one detail is required;
     * getCourseName and getTeacherProfession read the same value.
     */
    @Override
    public String getCategory() {
        return this.getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getCourseName() {
        return this.getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getCurrency() {
        return getPricing().getCurrency();
    }

    @Override
    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * Passes the boxed date timestamp unchanged to GlobalMethods for formatting.
     */
    @Override
    public String getDateString() {
        return GlobalMethods.getFormattedDateFromTimestamp(getDate());
    }

    @Override
    public String getDistance() {
        return getProfile().getDistance() + "";
    }

    @Override
    public String getGrade() {
        return getProfile().getGrade();
    }

    /**
     * Text form of the float total: 1.5 hours gives "1.5" and 2 hours gives "2.0".
     */
    @Override
    public String getHours() {
        return getSchedule().getTotalHours() + "";
    }

    /**
     * Falls back to an empty string rather than null when the profile, its media or the URL is
     * missing.
     */
    @Override
    public String getImage() {
        return (getProfile() != null && getProfile().getMedia() != null && getProfile().getMedia().getUrl() != null) ? getProfile().getMedia().getUrl() : "";
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public String getName() {
        return getProfile().getFullName();
    }

    public Periodicity getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(Periodicity periodicity) {
        this.periodicity = periodicity;
    }

    @Override
    public String getPrice() {
        // Concatenates the boxed total price into text, so 250 gives "250".
        return getSchedule().getTotalPrice() + "";
    }

    public Pricing getPricing() {
        return pricing;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public String getQrCode() {
        return null;
    }

    /**
     * Keeps only the whole-number part of the profile rating, so 4.7 becomes 4.0; getRatingValue
     * returns the same.
     */
    @Override
    public float getRating() {
        return getProfile().getRating().intValue();
    }

    @Override
    public float getRatingValue() {
        return getProfile().getRating().intValue();
    }

    @Override
    public boolean hasScheduleInterfaceParam() {
        return false;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public String getSchool() {
        return getProfile().getSchool();
    }

    /**
     * Subscriptions return their subscription id where the interface asks for a session id.
     */
    @Override
    public String getSessionGuid() {
        return getSubscriptionGuid();
    }

    /**
     * Builds a new list on every call by copying each schedule session's dates and id into the
     * search-response Session type; the from and to strings are not copied. Requires a schedule
     * with a non-null session list; an empty list gives an empty result.
     */
    @Override
    public ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> getSessions() {
        ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> sessions = new ArrayList<>();
        net.selnenia.myteacher.serverModels.searchByItems.response.Session session;
        for(Session session1:getSchedule().getSession()){
            session = new net.selnenia.myteacher.serverModels.searchByItems.response.Session();
            session.setToDate(session1.getToDate());
            session.setFromDate(session1.getFromDate());
            session.setSessionGuid(session1.getSessionGuid());
            sessions.add(session);
        }

        return sessions;
    }

    @Override
    public boolean isSessionNotSubscription() {
        return false;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    public void setSubscriptionGuid(String subscriptionGuid) {
        this.subscriptionGuid = subscriptionGuid;
    }

    @Override
    public String getTeacherProfession() {
        return getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getTransactionStatus() {
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * Any transportation value other than "0" counts as true, so "1" gives true; hasTransportation
     * applies the same test, and the value must not be null.
     */
    @Override
    public boolean hasACar() {
        return !getProfile().getHasTransportation().equalsIgnoreCase("0");
    }

    @Override
    public boolean hasTransportation() {
        return !getProfile().getHasTransportation().equalsIgnoreCase("0");
    }
}
