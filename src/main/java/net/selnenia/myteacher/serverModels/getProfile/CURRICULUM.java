/*
 * Holds two lists that Gson fills from the JSON keys SelectedValues and Values: plain strings and
 * Value objects.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CURRICULUM {

    /**
     * Both lists stay null when the JSON omits their key; CURRICULUM$$Parcelable writes a null
     * list as length -1 and restores it as null.
     */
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
     * @param selectedValues
     *     The SelectedValues
     */
    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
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
     * @param values
     *     The Values
     */
    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
