package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A typed note on a transaction, e.g. type "TOTAL_HOURS" with the hours as its value.
 */
public class Note {

    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("Value")
    @Expose
    private String value;

    public Note() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
