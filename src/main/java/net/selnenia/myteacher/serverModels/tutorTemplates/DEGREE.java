/*
 * Holds a degree choice mapped from JSON by Gson, with keys SelectedValues and Values bound to two
 * lists; @Expose marks both fields for Gson setups that include only exposed fields.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DEGREE {

    @Expose
    @SerializedName("SelectedValues")
    private ArrayList<String> selectedValues;
    /**
     * Both lists remain null when their JSON key is missing, and DEGREE$$Parcelable writes such a
     * null list as a count of -1.
     */
    @SerializedName("Values")
    @Expose
    private ArrayList<Value> values = null;

    /**
     * @return The selectedValues
     */
    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    /**
     * @return The values
     */
    public ArrayList<Value> getValues() {
        return values;
    }

    /**
     * @param selectedValues The SelectedValues
     */
    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    /**
     * @param values The Values
     */
    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }


}
