/*
 * Holds one subscription as returned by the server, mapped from JSON by Gson through the
 * SerializedName keys, and presents it to the main page through MainPageItemInterface. The
 * interface getters derive display values from the nested profile, item, schedule and pricing
 * objects, so those must be filled in before the list reads them. Apart from getImage, the getters
 * dereference the nested objects without checks, so a missing profile, item, schedule or pricing
 * throws NullPointerException. isSessionNotSubscription reports false, which selects the
 * schedule-based price in getPrice and lets getSessions expand the schedule into several sessions.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity;

/**
 * pojo model class
 */
public class Subscription implements MainPageItemInterface {

    /**
     * A number handed to GlobalMethods.getFormattedDateFromTimestamp for display; it stays null
     * when the JSON has no Date key.
     */
    @SerializedName("Date")
    @Expose
    private Long date;
    @SerializedName("Schedule")
    @Expose
    private Schedule schedule;
    @SerializedName("Item")
    @Expose
    private Item item;
    @SerializedName("Profile")
    @Expose
    private Profile profile;
    /**
     * Periodicity comes from the getMainListStudentRsp package rather than this one.
     */
    @SerializedName("Periodicity")
    @Expose
    private Periodicity periodicity;
    @SerializedName("SubscriptionGuid")
    @Expose
    private String subscriptionGuid;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("UserGuid")
    @Expose
    private String userGuid;
    @SerializedName("Pricing")
    @Expose
    private Pricing pricing;
    /**
     * IsAccepted compares this value case-insensitively with "PENDING".
     */
    @SerializedName("Status")
    @Expose
    private String status;

    /**
     *
     * @return
     * The date
     */
    public Long getDate() {
        return date;
    }

    /**
     *
     * @param date
     * The Date
     */
    public void setDate(Long date) {
        this.date = date;
    }

    /**
     *
     * @return
     * The schedule
     */
    public Schedule getSchedule() {
        return schedule;
    }

    /**
     *
     * @param schedule
     * The Schedule
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     *
     * @return
     * The item
     */
    public Item getItem() {
        return item;
    }

    /**
     *
     * @param item
     * The Item
     */
    public void setItem(Item item) {
        this.item = item;
    }

    /**
     *
     * @return
     * The profile
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     *
     * @param profile
     * The Profile
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     *
     * @return
     * The periodicity
     */
    public Periodicity getPeriodicity() {
        return periodicity;
    }

    /**
     *
     * @param periodicity
     * The Periodicity
     */
    public void setPeriodicity(Periodicity periodicity) {
        this.periodicity = periodicity;
    }

    /**
     *
     * @return
     * The subscriptionGuid
     */
    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    /**
     *
     * @param subscriptionGuid
     * The SubscriptionGuid
     */
    public void setSubscriptionGuid(String subscriptionGuid) {
        this.subscriptionGuid = subscriptionGuid;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The userGuid
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     *
     * @param userGuid
     * The UserGuid
     */
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     *
     * @return
     * The pricing
     */
    public Pricing getPricing() {
        return pricing;
    }

    /**
     *
     * @param pricing
     * The Pricing
     */
    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean IsAccepted() {
        // Any status other than PENDING, in any letter case, counts as accepted; for example
        // "Approved" and "ACTIVE" both give true, "pending" gives false, and a null status throws
        // NullPointerException.
        return !getStatus().equalsIgnoreCase("PENDING");
    }

    @Override
    public String getCategory() {
        // Uses the name of the first item detail; an empty detail list throws
        // IndexOutOfBoundsException. getTeacherProfession and getCourseName return the same value.
        return getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getName() {
        return getProfile().getFullName();
    }

    @Override
    public String getGrade() {
        return getProfile().getGrade();
    }

    @Override
    public String getAddress() {
        return getProfile().getAddress();
    }

    @Override
    public String getSchool() {
        return getProfile().getSchool();
    }

    @Override
    public float getRating() {
        return getProfile().getRating();
    }

    @Override
    public String getDistance() {
        // Concatenating with an empty string turns the profile's distance into text, whatever its
        // type.
        return getProfile().getDistance() +"";
    }

    @Override
    public String getImage() {
        // Each link of the profile, media and URL chain is checked, and any missing link yields an
        // empty string instead of an exception.
        if(getProfile()==null)
        {
            return "";
        }
        if(getProfile().getMedia()==null)
        {
            return "";
        }
        if(getProfile().getMedia().getUrl() ==null)
        {
            return "";
        }

        return getProfile().getMedia().getUrl();

    }

    @Override
    public float getRatingValue() {
        // Returns the same value as getRating.
        return getProfile().getRating();
    }

    @Override
    public boolean hasTransportation() {
        // Any transportation flag other than "0" counts as true, for example "1". hasACar reads
        // the same flag and gives the same answer, and a null flag throws NullPointerException.
        return (!getProfile().getHasTransportation().equalsIgnoreCase("0"));
    }

    @Override
    public boolean hasACar() {
        return (!getProfile().getHasTransportation().equalsIgnoreCase("0"));
    }

    @Override
    public String getPrice() {
        // isSessionNotSubscription is false for this class, so the schedule's total price is used;
        // with a total of 120 and currency "EUR" the result is "120 EUR". The else branch would
        // use the pricing's own price instead.
        if(!isSessionNotSubscription()) {
            return getSchedule().getTotalPrice()+" "+getPricing().getCurrency();
        }else
            return getPricing().getPrice()+" "+getPricing().getCurrency();

    }

    @Override
    public String getTeacherProfession() {
        return getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getHours() {
        // The schedule's total hours, turned into text by concatenation.
        return getSchedule().getTotalHours()+"";
    }

    @Override
    public String getDateString() {
        // The date may be null; GlobalMethods decides how that case is formatted.
        return GlobalMethods.getFormattedDateFromTimestamp(getDate());
    }

    @Override
    public String getCourseName() {
        return getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getTransactionStatus() {
        // No transaction status is held here, so callers get null.
        return null;
    }

    @Override
    public String getCurrency() {
        return getPricing().getCurrency();
    }

    @Override
    public String getQrCode() {
        // A subscription carries no QR code, so callers get null.
        return null;
    }

    @Override
    public String getSessionGuid() {
        // Returns the subscription guid because there is no single session here, so a caller using
        // this value gets a subscription identifier.
        return getSubscriptionGuid();
    }

    @Override
    public boolean isSessionNotSubscription() {
        return false;
    }

    @Override
    public boolean hasScheduleInterfaceParam() {
        return false;
    }

    @Override
    public ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> getSessions() {

        ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> sessions = new ArrayList<>();
        // Each schedule session becomes a search-response Session that carries only its from date,
        // to date and guid; nothing else is copied. An empty schedule session list yields an empty
        // list, while a null schedule throws.
        for(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session oldSession:getSchedule().getSession())
        {
            net.selnenia.myteacher.serverModels.searchByItems.response.Session session = new net.selnenia.myteacher.serverModels.searchByItems.response.Session();
            session.setToDate(oldSession.getToDate());
            session.setFromDate(oldSession.getFromDate());
            session.setSessionGuid(oldSession.getSessionGuid());
            sessions.add(session);
        }
        return sessions;
    }
}
