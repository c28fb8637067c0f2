/*
 * Holds the five strings of a rating record, mapped to JSON keys by Gson's @SerializedName.
 * @Expose marks each field for Gson setups that include only exposed fields. Values can be set
 * through the full constructor, through the setters, or through the with methods, which return
 * this so calls can be chained. Rate$$Parcelable reads and writes the fields through the getters
 * and setters and builds instances with the no-argument constructor.
 */
package net.selnenia.myteacher.dialogs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rate {

    /**
     * The JSON key casing differs between fields, "EntityGUID" here and "ParentEntityGuid" below,
     * so renaming either key changes the wire format.
     */
    @Expose
    @SerializedName("EntityGUID")
    private String entityGUID;
    @Expose
    @SerializedName("RatingValueTag")
    private String ratingValueTag;
    @Expose
    @SerializedName("EntityTag")
    private String entityTag;
    @Expose
    @SerializedName("ParentEntityTag")
    private String parentEntityTag;
    @Expose
    @SerializedName("ParentEntityGuid")
    private String parentEntityGuid;

    /**
     * No args constructor for use in serialization
     */
    public Rate() {
    }

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments. The order
     * is entity GUID, rating value tag, entity tag, parent tag, parent GUID, which differs from
     * the order used in the parcel.
     */
    public Rate(String entityGUID, String ratingValueTag, String entityTag,
                String parentEntityTag, String parentEntityGuid) {
        this.entityGUID = entityGUID;
        this.ratingValueTag = ratingValueTag;
        this.entityTag = entityTag;
        this.parentEntityTag = parentEntityTag;
        this.parentEntityGuid = parentEntityGuid;
    }

    /**
     * @return The entityGUID
     */
    public String getEntityGUID() {
        return entityGUID;
    }

    /**
     * @param entityGUID The EntityGUID
     */
    public void setEntityGUID(String entityGUID) {
        this.entityGUID = entityGUID;
    }

    /**
     * @return The ratingValueTag
     */
    public String getRatingValueTag() {
        return ratingValueTag;
    }

    /**
     * @param ratingValueTag The RatingValueTag
     */
    public void setRatingValueTag(String ratingValueTag) {
        this.ratingValueTag = ratingValueTag;
    }

    /**
     * @return The entityTag
     */
    public String getEntityTag() {
        return entityTag;
    }

    /**
     * @param entityTag The EntityTag
     */
    public void setEntityTag(String entityTag) {
        this.entityTag = entityTag;
    }

    /**
     * @return The parentEntityTag
     */
    public String getParentEntityTag() {
        return parentEntityTag;
    }

    /**
     * @param parentEntityTag The ParentEntityTag
     */
    public void setParentEntityTag(String parentEntityTag) {
        this.parentEntityTag = parentEntityTag;
    }

    /**
     * @return The parentEntityGuid
     */
    public String getParentEntityGuid() {
        return parentEntityGuid;
    }

    /**
     * @param parentEntityGuid The ParentEntityGuid
     */
    public void setParentEntityGuid(String parentEntityGuid) {
        this.parentEntityGuid = parentEntityGuid;
    }

    /**
     * The with methods change this object in place and return it rather than a copy. Chaining on a
     * shared instance, as in rate.withEntityTag(t).withRatingValueTag(v), therefore changes it for
     * every holder.
     */
    public Rate withEntityGUID(String entityGUID) {
        this.entityGUID = entityGUID;
        return this;
    }

    public Rate withRatingValueTag(String ratingValueTag) {
        this.ratingValueTag = ratingValueTag;
        return this;
    }

    public Rate withEntityTag(String entityTag) {
        this.entityTag = entityTag;
        return this;
    }

    public Rate withParentEntityTag(String parentEntityTag) {
        this.parentEntityTag = parentEntityTag;
        return this;
    }

    public Rate withParentEntityGuid(String parentEntityGuid) {
        this.parentEntityGuid = parentEntityGuid;
        return this;
    }

}
