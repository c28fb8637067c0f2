/*
 * Plain data holder for one profile entry of a tutor template. Gson maps it from JSON through the
 * capitalized key on each field, and Profile$$Parcelable carries it between components.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @Expose @SerializedName("Default") private String _default;
    /**
     * Boxed Boolean and Integer types let a key missing from the JSON stay null, which the parcel
     * code records with its -1 marker.
     */
    @Expose @SerializedName("EnablePrivacy") private Boolean enablePrivacy;
    @Expose @SerializedName("IsPrivate") private Boolean isPrivate;
    @Expose @SerializedName("IsRequired") private Boolean isRequired;
    @Expose @SerializedName("Order") private Integer order;
    @Expose @SerializedName("Tag") private String tag;
    @Expose @SerializedName("Type") private Integer type;
    @Expose @SerializedName("Value") private String value;

    public String getDefault() {
        return _default;
    }

    public void setDefault(String _default) {
        this._default = _default;
    }

    public Boolean getEnablePrivacy() {
        return enablePrivacy;
    }

    public void setEnablePrivacy(Boolean enablePrivacy) {
        this.enablePrivacy = enablePrivacy;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
