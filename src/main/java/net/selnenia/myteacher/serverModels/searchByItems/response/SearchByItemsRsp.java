/*
 * Holds the top-level search result: the list of Item entries and the total count, both bound from
 * JSON by Gson. The items field stays null until it is set or present in the response.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchByItemsRsp {
    @Expose
    @SerializedName("Items")
    private ArrayList<Item> items = null;
    @Expose
    @SerializedName("TotalCount")
    private Integer totalCount;



    public ArrayList<Item> getItems() {
        return items;
    }



    public Integer getTotalCount() {
        return totalCount;
    }





    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }



    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
