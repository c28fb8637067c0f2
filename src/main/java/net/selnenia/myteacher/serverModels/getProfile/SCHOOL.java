/*
 * Holds the school choices from a profile response: the selected value strings and the list of
 * Value options, which Gson maps from the JSON keys SelectedValues and Values. Both lists stay
 * null until set, and SCHOOL$$Parcelable writes a null list as a count of -1.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SCHOOL {

    @SerializedName("SelectedValues")
    @Expose
    private ArrayList<String> selectedValues = null;
    @SerializedName("Values")
    @Expose
    private ArrayList<Value> values = null;

    /**
     *
     * @return
     *     The selectedValues
     */
    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    /**
     *
     * @return
     *     The values
     */
    public ArrayList<Value> getValues() {
        return values;
    }

    /**
     *
     * @param selectedValues
     *     The SelectedValues
     */
    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    /**
     *
     * @param values
     *     The Values
     */
    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
