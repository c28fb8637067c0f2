package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Every field is a wrapper type or list, so an unset value stays null rather than 0, and the
 * parcel wrapper preserves that null.
 */
public class GetMainListStudent {

    @a_2
    @c_2("PageNumber")
    private Integer pageNumber;
    @a_2
    @c_2("Latitude")
    private Double latitude;
    @a_2
    @c_2("PageSize")
    private Integer pageSize;
    @a_2
    @c_2("Longitude")
    private Double longitude;

    /**
     * Starts null, not empty. The parcel wrapper writes -1 for null and 0 for empty, keeping the
     * two apart.
     */
    @a_2
    @c_2("Statuses")
    private ArrayList<String> statuses = null;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public ArrayList<String> getStatuses() {
        return statuses;
    }

    public void setStatuses(ArrayList<String> statuses) {
        this.statuses = statuses;
    }

}
