/*
 * Gson-mapped holder that pairs a SelectedValues string with a list of Value entries;
 * ROLES$$Parcelable carries it through a Parcel.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ROLES {

    @Expose @SerializedName("SelectedValues") private String selectedValues;
    /**
     * Stays null when the JSON lacks the key, and the parcel code then writes -1 in place of a
     * size.
     */
    @Expose @SerializedName("Values") private ArrayList<Value> values = null;

    public String getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(String selectedValues) {
        this.selectedValues = selectedValues;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
