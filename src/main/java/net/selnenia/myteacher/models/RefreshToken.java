/*
 * Holds a refresh token together with a latitude and longitude, all as strings, mapped by Gson to
 * the capitalized JSON keys shown.
 */
package net.selnenia.myteacher.models;

import com.google.gson.annotations.SerializedName;

/**
 * Signs in again with the refresh token of an earlier sign-in.
 */
public class RefreshToken {
    /**
     * Coordinates are kept as text, so no numeric format or range is checked here.
     */
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    @SerializedName("RefreshToken")
    private String refreshToken;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
