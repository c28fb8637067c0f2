/*
 * Catalog entry model filled by Gson from JSON and exposed to list code through
 * MainPageCoursesInterface. getGuid, getTag, getImage, getName, isSelected and setSelected
 * override that interface. getImage picks an image URL by selection state, and getName reads the
 * first item detail. The class is also Serializable, and its Parcelable wrapper copies every field
 * declared here.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageCoursesInterface;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class GetCatalog implements MainPageCoursesInterface, Serializable {

    @Expose
    @SerializedName("SelectedMedia")
    private Media SelectedMedia;

    @Expose
    @SerializedName("Children")
    private String children;
    @Expose
    @SerializedName("SortOrder")
    private Integer sortOrder;
    @Expose
    @SerializedName("ItemDetails")
    private ArrayList<Detail> itemDetails = null;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Tag")
    private String tag;
    @Expose
    @SerializedName("Media")
    private Media media;
    @Expose
    @SerializedName("Selected")
    private boolean isSelected = false;

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public ArrayList<Detail> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(ArrayList<Detail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }


    // Unselected items use the "SelectedMedia" image, selected items use "Media"; empty string if missing.
    @Override
    public String getImage() {
        if (!isSelected) {
            // TextUtils.isEmpty is true for both null and "", so a Media whose URL is null also
            // ends in the "" branch.
            if (getSelectedMedia() != null && !TextUtils.isEmpty(getSelectedMedia().getUrl())) {
                return getSelectedMedia().getUrl();
            } else {
                return "";
            }

        } else {
            if (getMedia() != null && !TextUtils.isEmpty(getMedia().getUrl())) {
                return getMedia().getUrl();
            } else {
                return "";
            }
        }
    }

    public Media getSelectedMedia() {
        return SelectedMedia;
    }

    public void setSelectedMedia(Media selectedMedia) {
        SelectedMedia = selectedMedia;
    }

    /**
     * Returns the name of the first Detail. itemDetails must be non-null and non-empty; otherwise
     * this throws NullPointerException or IndexOutOfBoundsException.
     */
    @Override
    public String getName() {
        return getItemDetails().get(0).getName();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
