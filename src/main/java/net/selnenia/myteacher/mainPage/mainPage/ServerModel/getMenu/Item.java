/*
 * Describes one menu entry made of a tag, a Media, a list of child strings and a list of Detail
 * records, mapped from JSON by Gson and carried through a Parcel by Item$$Parcelable.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Item {

/**
* No args constructor for use in serialization
* 
*/
public Item() {
}

/**
* 
* @param details
* @param children
* @param tag
* @param media
*/
public Item(String tag, Media media, ArrayList<String> children, ArrayList<Detail> details) {
super();
this.tag = tag;
this.media = media;
this.children = children;
this.details = details;
}
/**
 * Field initializers run before any constructor body. The no-arg constructor therefore leaves both
 * lists empty, while the four-argument constructor overwrites them with its arguments, null
 * included.
 */
@Expose
@SerializedName("Children")
private ArrayList<String> children = new ArrayList<String>();
@Expose
@SerializedName("Details")
private ArrayList<Detail> details = new ArrayList<Detail>();
@Expose
@SerializedName("Tag")
private String tag;
@Expose
@SerializedName("Media")
private Media media;

public ArrayList<String> getChildren() {
return children;
}

public ArrayList<Detail> getDetails() {
return details;
}

public Media getMedia() {
return media;
}

public String getTag() {
return tag;
}

public void setChildren(ArrayList<String> children) {
this.children = children;
}

public void setDetails(ArrayList<Detail> details) {
this.details = details;
}

public void setMedia(Media media) {
this.media = media;
}

public void setTag(String tag) {
this.tag = tag;
}

/**
 * Each with method assigns its field and returns this, so several fields can be set in one chained
 * expression.
 */
public Item withChildren(ArrayList<String> children) {
this.children = children;
return this;
}

public Item withDetails(ArrayList<Detail> details) {
this.details = details;
return this;
}

public Item withMedia(Media media) {
this.media = media;
return this;
}

public Item withTag(String tag) {
this.tag = tag;
return this;
}

}
