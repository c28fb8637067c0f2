/*
 * Holds the search request that Gson turns into JSON, using the names in each @SerializedName, and
 * that SearchByItems$$Parcelable writes to a Parcel. The two lists have no initial value, so they
 * stay null until set; the numbers start at zero.
 */
package net.selnenia.myteacher.serverModels.searchByItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The nearby search: the chosen courses' guids, the sort, where the student is, and the page.
 */
public class SearchByItems {
    @Expose
    @SerializedName("Items")
    private ArrayList<String> items;
    @Expose
    @SerializedName("FilterItem")
    private ArrayList<FilterItem> filterItem;
    @Expose
    @SerializedName("Latitude")
    private double latitude;
    @Expose
    @SerializedName("Longitude")
    private double longitude;
    /**
     * pageNumber and pageSize are sent as given; nothing here checks their range.
     */
    @Expose
    @SerializedName("PageNumber")
    private int pageNumber;
    @Expose
    @SerializedName("PageSize")
    private int pageSize;

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public ArrayList<FilterItem> getFilterItem() {
        return filterItem;
    }

    public void setFilterItem(ArrayList<FilterItem> filterItem) {
        this.filterItem = filterItem;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
