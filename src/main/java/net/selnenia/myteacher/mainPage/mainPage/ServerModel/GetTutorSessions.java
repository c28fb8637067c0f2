/*
 * Holds nullable latitude, longitude, page number, page size and a list of status strings, read
 * and written through plain getters and setters. @SerializedName gives Gson the capitalised JSON
 * key for each field, and @Expose includes the field when Gson is set to require that annotation.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTutorSessions {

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
     * Returns the stored list itself, so edits made through it change this object.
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
