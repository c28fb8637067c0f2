package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Latitude and longitude are Double, not double, so they may be null. The parcel wrapper writes -1
 * for null and restores it on read.
 */
public class GetSubscriptionDetails {

    @a_2
    @c_2("Latitude")
    private Double latitude;
    @a_2
    @c_2("Guid")
    private String guid;
    @a_2
    @c_2("Longitude")
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
