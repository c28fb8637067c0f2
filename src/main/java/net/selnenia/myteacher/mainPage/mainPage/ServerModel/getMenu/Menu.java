/*
 * Holds a menu's tag and its list of Items, filled by Gson from the JSON keys "Tag" and "Items"
 * and parceled by Menu$$Parcelable.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Menu {

/**
* No args constructor for use in serialization
* 
*/
public Menu() {
}

/**
* 
* @param items
* @param tag
*/
public Menu(String tag, ArrayList<Item> items) {
super();
this.tag = tag;
this.items = items;
}
/**
 * The initializer gives a Menu from the no-arg constructor an empty list, but the two-argument
 * constructor, setItems and withItems can each replace it with null.
 */
@Expose
@SerializedName("Items")
private ArrayList<Item> items = new ArrayList<Item>();
@Expose
@SerializedName("Tag")
private String tag;

public ArrayList<Item> getItems() {
return items;
}

public String getTag() {
return tag;
}

public void setItems(ArrayList<Item> items) {
this.items = items;
}

public void setTag(String tag) {
this.tag = tag;
}

public Menu withItems(ArrayList<Item> items) {
this.items = items;
return this;
}

public Menu withTag(String tag) {
this.tag = tag;
return this;
}

}
