package net.selnenia.myteacher.serverModels.searchByItems.response;

import b.f.a.a.Expose;
import b.f.a.a.SerializedName;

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
