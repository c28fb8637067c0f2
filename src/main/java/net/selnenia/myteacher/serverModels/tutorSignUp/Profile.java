/*
 * Holds one tagged profile entry of the tutor sign-up payload: a tag naming the attribute, a value
 * of any type and a privacy flag. Gson maps these to the keys Tag, Value and IsPrivate.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile<T> {

    @Expose
    @SerializedName("Tag")
    private String tag;
    @Expose
    @SerializedName("Value")
    private T value;
    @Expose
    @SerializedName("IsPrivate")
    private Boolean isPrivate;

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }


}
