/*
 * Plain data holder for one tagged profile entry that Gson maps from the server's JSON keys.
 * Besides its tag and value it holds a default and flags for privacy, requirement, type and order.
 * The boxed Boolean and Integer fields stay null when the JSON omits their key, and the parcel
 * wrapper keeps that null.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * Named with an underscore because default is a Java keyword. SerializedName keeps the JSON
     * key as Default.
     */
    @Expose
    @SerializedName("Default")
    private String _default;
    @Expose
    @SerializedName("EnablePrivacy")
    private Boolean enablePrivacy;
    @Expose
    @SerializedName("IsPrivate")
    private Boolean isPrivate;
    @Expose
    @SerializedName("IsRequired")
    private Boolean isRequired;
    @Expose
    @SerializedName("Order")
    private Integer order;
    @Expose
    @SerializedName("Tag")
    private String tag;
    @Expose
    @SerializedName("Type")
    private Integer type;
    @Expose
    @SerializedName("Value")
    private String value;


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
