/*
 * Holds nullable latitude, longitude, page number, page size and a list of status strings, exposed
 * by getters and setters. @SerializedName maps each field to a capitalised JSON key for Gson, and
 * @Expose marks it for inclusion when Gson requires that annotation.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTutorSubscription {

    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("Statuses")
    @Expose
    private ArrayList<String> statuses = null;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Hands out the stored list itself, not a copy, so changes through it show up here.
     */
    public ArrayList<String> getStatuses() {
        return statuses;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatuses(ArrayList<String> statuses) {
        this.statuses = statuses;
    }

}
