/*
 * Gson model that pairs a list of Value options with a list of selected strings, read from the
 * JSON keys "Values" and "SelectedValues". Either list may be null, and ZONE$$Parcelable keeps
 * that null.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ZONE {

    @SerializedName("Values")
    @Expose
    private ArrayList<Value> values = null;

    @SerializedName("SelectedValues")
    @Expose
    private ArrayList<String> selectedValues;

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }
}
