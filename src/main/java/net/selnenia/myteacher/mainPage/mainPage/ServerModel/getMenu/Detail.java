/*
 * Holds a name and a language code, filled by Gson from the JSON keys "Name" and "LanguageCode"
 * and by Detail$$Parcelable through the setters, while the with methods set a field and return
 * this so calls can be chained.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

/**
* No args constructor for use in serialization
* 
*/
public Detail() {
}

/**
* 
* @param languageCode
* @param name
*/
public Detail(String name, String languageCode) {
super();
this.name = name;
this.languageCode = languageCode;
}

@Expose
@SerializedName("Name")
private String name;
@Expose
@SerializedName("LanguageCode")
private String languageCode;

public String getLanguageCode() {
return languageCode;
}

public String getName() {
return name;
}

public void setLanguageCode(String languageCode) {
this.languageCode = languageCode;
}

public void setName(String name) {
this.name = name;
}

public Detail withLanguageCode(String languageCode) {
this.languageCode = languageCode;
return this;
}

public Detail withName(String name) {
this.name = name;
return this;
}

}
