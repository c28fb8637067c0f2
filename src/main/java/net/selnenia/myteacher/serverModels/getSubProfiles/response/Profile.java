package net.selnenia.myteacher.serverModels.getSubProfiles.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tagged field of a subprofile. The tag names the field and the value holds its content, and
 * SubProfile looks fields up by tag.
 */
public class Profile implements Serializable{

    /**
     * These are boxed types, so an unset flag or number stays null rather than defaulting to false
     * or 0. The parcel format keeps that null.
     */
    @SerializedName("IsRequired")
    @Expose
    private Boolean isRequired;
    /**
     * Named _default because default is a Java keyword; the JSON key stays "Default".
     */
    @SerializedName("Default")
    @Expose
    private String _default;
    @SerializedName("Tag")
    @Expose
    private String tag;
    @SerializedName("IsPrivate")
    @Expose
    private Boolean isPrivate;
    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("EnablePrivacy")
    @Expose
    private Boolean enablePrivacy;
    @SerializedName("Order")
    @Expose
    private Integer order;

    /**
     * 
     * @return
     *     The isRequired
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    /**
     * 
     * @param isRequired
     *     The IsRequired
     */
    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * 
     * @return
     *     The _default
     */
    public String getDefault() {
        return _default;
    }

    /**
     * 
     * @param _default
     *     The Default
     */
    public void setDefault(String _default) {
        this._default = _default;
    }

    /**
     * 
     * @return
     *     The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * 
     * @param tag
     *     The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 
     * @return
     *     The isPrivate
     */
    public Boolean getIsPrivate() {
        return isPrivate;
    }

    /**
     * 
     * @param isPrivate
     *     The IsPrivate
     */
    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * 
     * @return
     *     The type
     */
    public Integer getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The Type
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The value
     */
    public String getValue() {
        return value;
    }

    /**
     * 
     * @param value
     *     The Value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 
     * @return
     *     The enablePrivacy
     */
    public Boolean getEnablePrivacy() {
        return enablePrivacy;
    }

    /**
     * 
     * @param enablePrivacy
     *     The EnablePrivacy
     */
    public void setEnablePrivacy(Boolean enablePrivacy) {
        this.enablePrivacy = enablePrivacy;
    }

    /**
     * 
     * @return
     *     The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * 
     * @param order
     *     The Order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

}
