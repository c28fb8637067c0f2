package net.selnenia.myteacher.serverModels.searchByItems.response;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * One way to purchase an item, carrying its pricing, profile and schedule. The boolean field is
 * named HasSchedule with a capital H. The getter is isHasSchedule and the setter takes
 * hasSchedule.
 */
public class PurchasingOption {

	@c_2("Periodicity")
	@a_2
    private String periodicity;
	@c_2("PurchasingOptionGuid")
	@a_2
    private String purchasingOptionGuid;
	@c_2("Pricing")
	@a_2
    private Pricing pricing;
	@c_2("Profile")
	@a_2
    private Profile profile;
	@c_2("Type")
	@a_2
    private String type;
	/**
	 * Primitive boolean, so it is false when never set.
	 */
	@c_2("HasSchedule")
	@a_2
    private boolean HasSchedule;
	@c_2("UserGuid")
	@a_2
    private String userGuid;
	@c_2("Schedule")
	@a_2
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
