package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * An item with a guid, a tag and a list of Detail__ entries. Every field may be null, and details
 * stays null until it is set.
 */
public class Item {

    @a_2
    @c_2("ItemGuid")
    private String itemGuid;
    @a_2
    @c_2("ItemTag")
    private String itemTag;
    @a_2
    @c_2("Details")
    private ArrayList<Detail__> details = null;

    public ArrayList<Detail__> getDetails() {
        return details;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public String getItemTag() {
        return itemTag;
    }

    public void setDetails(ArrayList<Detail__> details) {
        this.details = details;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public void setItemTag(String itemTag) {
        this.itemTag = itemTag;
    }

}
