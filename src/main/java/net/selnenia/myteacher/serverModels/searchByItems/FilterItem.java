package net.selnenia.myteacher.serverModels.searchByItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sort of the nearby search: a key ("RATING", "NEARBY", "PRICE", "DEFAULT") and its value
 * ("", "ASCENDING", "DESCENDING").
 */
public class FilterItem {
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
