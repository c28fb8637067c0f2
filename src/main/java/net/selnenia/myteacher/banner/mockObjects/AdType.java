/*
 * Holds one group of ads with a tag and two nullable counts. Gson fills it from the JSON keys Ads,
 * Repetition, StartPosition and Tag, and AdType$$Parcelable parcels it.
 */
package net.selnenia.myteacher.banner.mockObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdType {

    /**
     * Null until set. A JSON body without Ads leaves it null, which the wrapper writes as -1 and
     * reads back as null rather than as an empty list.
     */
    @Expose
    @SerializedName("Ads")
    private java.util.ArrayList<Ad> ads = null;
    /**
     * Boxed so a missing value stays null; the wrapper then writes the null marker -1 in place of
     * a number.
     */
    @Expose
    @SerializedName("Repetition")
    private Integer repetition;
    @Expose
    @SerializedName("StartPosition")
    private Integer startPosition;
    @Expose
    @SerializedName("Tag")
    private String tag;

    /**
     * 
     * @return
     *     The ads
     */
    public java.util.ArrayList<Ad> getAds() {
        return ads;
    }

    /**
     * 
     * @param ads
     *     The Ads
     */
    public void setAds(java.util.ArrayList<Ad> ads) {
        this.ads = ads;
    }

    /**
     * 
     * @return
     *     The repetition
     */
    public Integer getRepetition() {
        return repetition;
    }

    /**
     * 
     * @param repetition
     *     The Repetition
     */
    public void setRepetition(Integer repetition) {
        this.repetition = repetition;
    }

    /**
     * 
     * @return
     *     The startPosition
     */
    public Integer getStartPosition() {
        return startPosition;
    }

    /**
     * 
     * @param startPosition
     *     The StartPosition
     */
    public void setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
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

}
