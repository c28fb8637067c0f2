package net.selnenia.myteacher.serverModels.getContent;

import com.google.gson.annotations.SerializedName;

/**
 * Names the content asked for by its tag (Config.TERMS_COND_TAG, ABOUT_US_TAG, ...).
 */
public class GetContentByTag {
    @SerializedName("Tag")
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
