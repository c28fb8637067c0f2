package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain holder whose setters do no checks. Every field is boxed, so null stays distinct from false
 * or 0, and Profile$$Parcelable keeps that apart with a separate marker int.
 */
public class Profile {

    /**
     * Named _default because default is a Java keyword. getDefault and setDefault drop the
     * underscore, and Profile$$Parcelable uses only those accessors.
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
    /**
     * order and type are Integer rather than int, so an absent value stays null instead of
     * becoming 0.
     */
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

    /**
     *
     * @return
     * The _default
     */
    public String getDefault() {
        return _default;
    }

    /**
     *
     * @param _default
     * The Default
     */
    public void setDefault(String _default) {
        this._default = _default;
    }

    /**
     *
     * @return
     * The enablePrivacy
     */
    public Boolean getEnablePrivacy() {
        return enablePrivacy;
    }

    /**
     *
     * @param enablePrivacy
     * The EnablePrivacy
     */
    public void setEnablePrivacy(Boolean enablePrivacy) {
        this.enablePrivacy = enablePrivacy;
    }

    /**
     *
     * @return
     * The isPrivate
     */
    public Boolean getIsPrivate() {
        return isPrivate;
    }

    /**
     *
     * @param isPrivate
     * The IsPrivate
     */
    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     *
     * @return
     * The isRequired
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    /**
     *
     * @param isRequired
     * The IsRequired
     */
    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     *
     * @return
     * The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     *
     * @param order
     * The Order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     *
     * @return
     * The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     *
     * @param tag
     * The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     *
     * @return
     * The type
     */
    public Integer getType() {
        return type;
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The value
     */
    public String getValue() {
        return value;
    }

    /**
     *
     * @param value
     * The Value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
