/*
 * Holds one subscription as mapped from JSON by Gson, with each capitalised key bound to a field,
 * and adapts it to MainPageItemInterface so a main page list can show it. The interface getters
 * reach into the nested profile, item, schedule and pricing objects and turn numbers into text by
 * string concatenation. Several getters give fixed answers: no transaction status or QR code, no
 * schedule interface parameter, and the item is not a session.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.serverModels.searchByItems.response.Session;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity;

public class Subscription implements MainPageItemInterface {

    /**
     * Supplies the hours, the total price and the session list returned through the interface
     * getters.
     */
    @Expose
    @SerializedName("Schedule")
    private Schedule schedule;
    /**
     * Formatted for display by getDateString through GlobalMethods.getFormattedDateFromTimestamp.
     */
    @Expose
    @SerializedName("Date")
    private Long date;
    /**
     * getCategory, getCourseName and getTeacherProfession all return the name of the first entry
     * in its item details.
     */
    @Expose
    @SerializedName("Item")
    private Item item;
    /**
     * Source of the address, distance, grade, school, name, rating, image and transport flags.
     */
    @Expose
    @SerializedName("Profile")
    private Profile profile;
    @Expose
    @SerializedName("Periodicity")
    private Periodicity periodicity;
    @Expose
    @SerializedName("SubscriptionGuid")
    private String subscriptionGuid;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;
    @Expose
    @SerializedName("Pricing")
    private Pricing pricing;
    /**
     * Compared with PENDING, ignoring case, to decide IsAccepted.
     */
    @Expose
    @SerializedName("Status")
    private String status;

    /**
     * 
     * @return
     *     The date
     */
    public Long getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The schedule
     */
    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * 
     * @param schedule
     *     The schedule
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     * 
     * @return
     *     The item
     */
    public Item getItem() {
        return item;
    }

    /**
     * 
     * @param item
     *     The item
     */
    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * 
     * @return
     *     The profile
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     * 
     * @param profile
     *     The profile
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * 
     * @return
     *     The periodicity
     */
    public Periodicity getPeriodicity() {
        return periodicity;
    }

    /**
     * 
     * @param periodicity
     *     The periodicity
     */
    public void setPeriodicity(Periodicity periodicity) {
        this.periodicity = periodicity;
    }

    /**
     * 
     * @return
     *     The subscriptionGuid
     */
    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    /**
     * 
     * @param subscriptionGuid
     *     The SubscriptionGuid
     */
    public void setSubscriptionGuid(String subscriptionGuid) {
        this.subscriptionGuid = subscriptionGuid;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The userGuid
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     * 
     * @param userGuid
     *     The userGuid
     */
    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     *
     * @return
     *     The pricing
     */
    public Pricing getPricing() {
        return pricing;
    }

    /**
     *
     * @param pricing
     *     The pricing
     */
    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    /**
     *
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getAddress() { return getProfile().getAddress();
    }

    /**
     * Reads index 0 of the item details, so the list must hold at least one entry.
     */
    @Override
    public String getCategory() { return getItem().getItemDetails().get(0).getName(); }

    @Override
    public String getCourseName() { return getItem().getItemDetails().get(0).getName(); }

    @Override
    public String getCurrency() { return getPricing().getCurrency(); }

    @Override
    public String getDateString() { return  GlobalMethods.getFormattedDateFromTimestamp(getDate());}

    @Override
    public String getDistance() { return getProfile().getDistance() + ""; }

    @Override
    public String getGrade() { return getProfile().getGrade();}

    /**
     * Concatenation turns the Double into text, e.g. 1.5 gives "1.5" and a null total gives
     * "null".
     */
    @Override
    public String getHours() { return getSchedule().getTotalHours() + "";}

    /**
     * Returns the media URL only when the profile, its media and the URL are all non-null;
     * otherwise it returns an empty string rather than null.
     */
    @Override
    public String getImage() { if (getProfile() != null && getProfile().getMedia() != null && getProfile().getMedia().getUrl() != null)
            return getProfile().getMedia().getUrl();
        return "";
    }

    /**
     * Returns a new ArrayList copied from the schedule's list, so callers can change it without
     * touching the schedule.
     */
    @Override
    public ArrayList<Session> getSessions() {
        return new ArrayList<>(getSchedule().getSession());
    }

    @Override
    public String getTeacherProfession() { return getItem().getItemDetails().get(0).getName(); }

    /**
     * Returns null rather than an empty string, so callers must check before using it.
     */
    @Override
    public String getTransactionStatus() {
        return null;
    }

    /**
     * The interface's session GUID is answered with the subscription GUID.
     */
    @Override
    public String getSessionGuid() { return getSubscriptionGuid(); }

    @Override
    public String getSchool() { return getProfile().getSchool();}

    @Override
    public String getName() { return getProfile().getFullName();}

    /**
     * intValue gives an int that widens to float, so the result is always a whole number, e.g. 4
     * becomes 4.0f; getRatingValue below returns the same.
     */
    @Override
    public float getRating() { return getProfile().getRating().intValue();}

    @Override
    public boolean hasScheduleInterfaceParam() {
        return false;
    }

    /**
     * Both transport checks read the same profile string and are true only for "true" in any
     * letter case, e.g. "TRUE", while "yes" or "1" give false.
     */
    @Override
    public boolean hasACar() {
        return getProfile().getHasTransportation().equalsIgnoreCase("true");
    }

    @Override
    public boolean hasTransportation() {
        return getProfile().getHasTransportation().equalsIgnoreCase("true");
    }

    @Override
    public boolean isSessionNotSubscription() {
        return false;
    }

    /**
     * Any status other than PENDING counts as accepted, e.g. "pending" gives false and "ACCEPTED"
     * gives true.
     */
    @Override
    public boolean IsAccepted() {
        return !getStatus().equalsIgnoreCase("PENDING");
    }

    @Override
    public String getQrCode() {
        return null;
    }

    @Override
    public float getRatingValue() {
        return getProfile().getRating().intValue();
    }

    /**
     * isSessionNotSubscription returns false here, so the schedule's total price is returned as
     * text, e.g. 250 gives "250" and a null price gives "null"; the pricing branch is reached only
     * if that method returns true.
     */
    @Override
    public String getPrice() {
        if (!isSessionNotSubscription())
            return getSchedule().getTotalPrice() + "";
        else
            return getPricing().getPrice() + getPricing().getCurrency();
    }
}
