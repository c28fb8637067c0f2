/*
 * Gson-mapped holder with a list of selected strings and a list of Value entries;
 * UNIVERSITY$$Parcelable carries it through a Parcel.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UNIVERSITY {

    /**
     * Unlike the single string in ROLES and SCHOOL, SelectedValues here is a JSON array mapped to
     * a list of strings.
     */
    @Expose @SerializedName("SelectedValues") private ArrayList<String> selectedValues;
    @Expose @SerializedName("Values") private ArrayList<Value> values = null;

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
