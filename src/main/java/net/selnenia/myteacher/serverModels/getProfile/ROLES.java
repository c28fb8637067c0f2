/*
 * Holds one choice group mapped from JSON: the selected tags and the list of Value entries those
 * tags are matched against. Both lists stay null when the JSON omits them.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ROLES {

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

    @Expose
    @SerializedName("SelectedValues")
    private ArrayList<String> selectedValues = null;

    @Expose
    @SerializedName("Values")
    private ArrayList<Value> values = null;



}
