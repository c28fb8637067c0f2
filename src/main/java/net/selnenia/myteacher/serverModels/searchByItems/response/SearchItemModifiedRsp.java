/*
 * Holds one search result bound from JSON by Gson and exposes it through MainPageItemInterface, so
 * the main page can list it alongside other item types. Many interface getters forward to the
 * nested Profile or Schedule, and those need that object to be non-null. getImage is the
 * exception: it checks each level and falls back to an empty string. Several interface members
 * return fixed values instead of data from the response.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;

public class SearchItemModifiedRsp implements MainPageItemInterface {
    @Expose
    @SerializedName("Currency")
    private String currency;
    @Expose
    @SerializedName("HasSchedule")
    private boolean HasSchedule;
    @Expose
    @SerializedName("ItemGuid")
    private String itemGuid;
    @Expose
    @SerializedName("Periodicity")
    private String periodicity;
    /**
     * Bound to the JSON key "Price". getPricee returns this raw number, while getPrice returns the
     * formatted interface string.
     */
    @Expose
    @SerializedName("Price")
    private Integer pricee;
    @Expose
    @SerializedName("Profile")
    private Profile profile;
    @Expose
    @SerializedName("PurchasingOptionGuid")
    private String purchasingOptionGuid;
    @Expose
    @SerializedName("Schedule")
    private Schedule schedule;
    @Expose
    @SerializedName("Tag")
    private String tag;
    /**
     * The JSON key starts with a lowercase letter, unlike every other key in this class.
     */
    @Expose
    @SerializedName("tagName")
    private String tagName;
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;



    /**
     * Always false for search results.
     */
    @Override
    public boolean IsAccepted() {
        return false;
    }

    @Override
    public String getAddress() {
        // Reads through getProfile, so a null profile throws a NullPointerException here.
        return getProfile().getAddress();
    }

    @Override
    public String getCategory() {
        // The interface category is the raw tag, and the course name is the tag name.
        return getTag();
    }

    @Override
    public String getCourseName() {
        return getTagName();
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    /**
     * Always 0, and getDateString always returns null, because these results carry no single date.
     */
    @Override
    public Long getDate() {
        return 0L;
    }

    @Override
    public String getDateString() {
        return null;
    }

    @Override
    public String getDistance() {
        // Concatenating with "" turns whatever getDistance returns into its string form. A null
        // profile throws.
        return "" + getProfile().getDistance();
    }

    @Override
    public String getGrade() {
        return getProfile().getGrade();
    }

    @Override
    public String getHours() {
        // With totalHours 10 this gives "10". A null totalHours gives "null". A null schedule
        // throws.
        return ""+getSchedule().getTotalHours();
    }

    @Override
    public String getImage() {
        // Checks profile, media and url in turn, and returns "" rather than null when any of them
        // is missing.
        if(getProfile() != null && getProfile().getMedia() != null && getProfile().getMedia().getUrl() != null)
        return getProfile().getMedia().getUrl();
        return "";
    }

    public String getItemGuid() {
        return itemGuid;
    }

    @Override
    public String getName() {
        return getProfile().getFullName();
    }

    public String getPeriodicity() {
        return periodicity;
    }

    @Override
    public String getPrice() {
        // With pricee 25 and currency "EUR" this gives "25EUR/h". A null part appears as the text
        // "null".
        return getPricee()+getCurrency()+"/h";
    }

    public Integer getPricee() {
        return pricee;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getPurchasingOptionGuid() {
        return purchasingOptionGuid;
    }

    @Override
    public String getQrCode() {
        return null;
    }

    @Override
    public float getRating() {
        // Both rating methods return the same profile rating.
        return getProfile().getRating();
    }

    @Override
    public float getRatingValue() {
        return getProfile().getRating();
    }

    public Schedule getSchedule() {
        return schedule;
    }

    @Override
    public String getSchool() {
        return getProfile().getSchool();
    }

    /**
     * The interface session guid is this result's item guid.
     */
    @Override
    public String getSessionGuid() {
        return getItemGuid();
    }

    @Override
    public ArrayList<Session> getSessions() {
        // Returns the Schedule's own list, which may be null. A null schedule throws.
        return getSchedule().getSession();
    }

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public String getTeacherProfession() {
        // The profession shown is the profile's school value.
        return getSchool();
    }

    @Override
    public String getTransactionStatus() {
        return null;
    }

    @Override
    public String getUserGuid() {
        return userGuid;
    }

    @Override
    public boolean hasACar() {
        // True only when the profile value equals "1". Null or any other value gives false, but a
        // null profile throws.
        return "1".equals(getProfile().getHasTransportation());
    }

    @Override
    public boolean hasScheduleInterfaceParam() {
        return isHasSchedule();
    }

    @Override
    public boolean hasTransportation() {
        // Always false, independent of the profile; hasACar reads the profile's transportation
        // value instead.
        return false;
    }


    public boolean isHasSchedule() {
        return HasSchedule;
    }

    @Override
    public boolean isSessionNotSubscription() {
        // Always true for these results.
        return true;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }






    public void setHasSchedule(boolean hasSchedule) {
        HasSchedule = hasSchedule;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }







    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setPricee(Integer pricee) {
        this.pricee = pricee;
    }



    public void setProfile(Profile profile) {
        this.profile = profile;
    }



    public void setPurchasingOptionGuid(String purchasingOptionGuid) {
        this.purchasingOptionGuid = purchasingOptionGuid;
    }








    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }







    public void setTag(String tag) {
        this.tag = tag;
    }



    public void setTagName(String tagName) {
        this.tagName = tagName;
    }






    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
