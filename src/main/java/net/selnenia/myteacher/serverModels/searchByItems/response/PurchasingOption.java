/*
 * Holds one purchasing option from a search response: its periodicity, type, guid and user guid,
 * whether it has a schedule, and nested Pricing, Profile and Schedule objects. Gson builds the
 * nested objects from the matching JSON sub-objects. Item holds a list of these, and
 * PurchasingOption$$Parcelable copies every field through Parcels.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasingOption {

	@SerializedName("Periodicity")
	@Expose
    private String periodicity;
	@SerializedName("PurchasingOptionGuid")
	@Expose
    private String purchasingOptionGuid;
	@SerializedName("Pricing")
	@Expose
    private Pricing pricing;
	@SerializedName("Profile")
	@Expose
    private Profile profile;
	@SerializedName("Type")
	@Expose
    private String type;
	@SerializedName("HasSchedule")
	@Expose
    private boolean HasSchedule;
	@SerializedName("UserGuid")
	@Expose
    private String userGuid;
	@SerializedName("Schedule")
	@Expose
    private Schedule schedule;


    public String getPeriodicity() {
        return periodicity;
    }


    public Pricing getPricing() {
        return pricing;
    }


    public Profile getProfile() {
        return profile;
    }


    public String getPurchasingOptionGuid() {
        return purchasingOptionGuid;
    }


    public Schedule getSchedule() {
        return schedule;
    }


    public String getType() {
        return type;
    }


    public String getUserGuid() {
        return userGuid;
    }


    public boolean isHasSchedule() {
        return HasSchedule;
    }


    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }


    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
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


    public void setType(String type) {
        this.type = type;
    }


    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }


    public void setHasSchedule(boolean hasSchedule) {
        this.HasSchedule = hasSchedule;
    }

}
