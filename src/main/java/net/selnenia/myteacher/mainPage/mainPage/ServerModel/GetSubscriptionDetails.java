/*
 * Holds a GUID and an optional latitude and longitude, which Gson maps to Guid, Latitude and
 * Longitude. The coordinates are boxed Doubles, so null means absent, and the Parcelable wrapper
 * keeps that distinction with its markers.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSubscriptionDetails {

    @Expose
    @SerializedName("Latitude")
    private Double latitude;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Longitude")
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
