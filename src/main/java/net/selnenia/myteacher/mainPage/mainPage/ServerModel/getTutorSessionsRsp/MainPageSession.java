/*
 * Holds one tutor session from the server, mapped from JSON by Gson, and presents it to the main
 * page through MainPageItemInterface. It wraps a single Session, so the hours, QR code, session
 * guid and the one-element list from getSessions all come from that session, and
 * isSessionNotSubscription reports true. Apart from getImage, the display getters read the nested
 * profile, item, session and pricing without null checks, so those objects must be present before
 * the list asks for values.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp.Pricing;

/**
 * pojo model class
 */
public class MainPageSession implements MainPageItemInterface {

    /**
     * A number handed to GlobalMethods.getFormattedDateFromTimestamp for display; it is null when
     * the JSON has no Date.
     */
    @SerializedName("Date")
    @Expose
    private Long date;
    /**
     * The single session this entry represents; getHours, getQrCode, getSessionGuid and
     * getSessions all read it.
     */
    @SerializedName("Session")
    @Expose
    private Session session;
    @SerializedName("Item")
    @Expose
    private Item item;
    @SerializedName("Profile")
    @Expose
    private Profile profile;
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
    /**
     * This Pricing comes from the getTutorSubscriptionRsp package, not the one Subscription uses.
     */
    @SerializedName("Pricing")
    @Expose
    private Pricing pricing;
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
     * The session
     */
    public Session getSession() {
        return session;
    }

    /**
     *
     * @param session
     * The Session
     */
    public void setSession(Session session) {
        this.session = session;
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
        // Only a status equal to APPROVED, in any letter case, counts as accepted. "approved"
        // gives true, "PENDING" or any other value gives false, and a null status throws
        // NullPointerException.
        return (getStatus().equalsIgnoreCase("APPROVED"));
    }

    @Override
    public String getCategory() {
        // Uses the name of the first item detail; getTeacherProfession and getCourseName return
        // the same value, and an empty detail list throws IndexOutOfBoundsException.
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
        // Returns 0 rather than a profile rating; getRatingValue does the same.
        return 0;
    }

    @Override
    public String getDistance() {
        return getProfile().getDistance() +"";
    }

    @Override
    public String getImage() {
        // A missing profile, media or URL each produce an empty string.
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
        return 0;
    }

    @Override
    public boolean hasTransportation() {
        // Any flag other than "0" is true; hasACar reads the same flag, and a null flag throws
        // NullPointerException.
        return (!getProfile().getHasTransportation().equalsIgnoreCase("0"));
    }


    @Override
    public boolean hasACar() {
        return (!getProfile().getHasTransportation().equalsIgnoreCase("0"));
    }

    @Override
    public String getPrice() {
        // The pricing's price as text, without a currency; getCurrency supplies that separately.
        return getPricing().getPrice()+"";
    }

    @Override
    public String getTeacherProfession() {
        return getItem().getItemDetails().get(0).getName();
    }

    @Override
    public String getHours() {
        // The session's own hours as text, where Subscription uses its schedule's total.
        return getSession().getHours()+"";
    }

    @Override
    public String getDateString() {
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
        // The QR code of this one session.
        return getSession().getQRCode();
    }

    @Override
    public String getSessionGuid() {
        // The session's guid, not the subscription guid stored alongside it.
        return getSession().getSessionGuid();
    }

    @Override
    public boolean isSessionNotSubscription() {
        // True marks entries that represent one session rather than a subscription.
        return true;
    }

    @Override
    public boolean hasScheduleInterfaceParam() {
        return false;
    }

    @Override
    public ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> getSessions() {
        // Wraps the one session in a list of search-response Sessions, copying only its from date,
        // to date and guid; a null session throws NullPointerException.
        ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> sessions = new ArrayList<>();
        net.selnenia.myteacher.serverModels.searchByItems.response.Session session = new net.selnenia.myteacher.serverModels.searchByItems.response.Session();
        session.setToDate(getSession().getToDate());
        session.setFromDate(getSession().getFromDate());
        session.setSessionGuid(getSession().getSessionGuid());
        sessions.add(session);
        return sessions;
    }
}
