/*
 * Gson model for an object whose SelectedValues is a single string and whose Values is a list of
 * Value; GENDER$$Parcelable copies both through the accessors below.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GENDER {

    @SerializedName("SelectedValues")
    @Expose
    private String selectedValues;
    @SerializedName("Values")
    @Expose
    private ArrayList<Value> values = null;

    /**
     * @return The selectedValues
     */
    public String getSelectedValues() {
        return selectedValues;
    }

    /**
     * @param selectedValues The SelectedValues
     */
    public void setSelectedValues(String selectedValues) {
        this.selectedValues = selectedValues;
    }

    /**
     * @return The values
     */
    public ArrayList<Value> getValues() {
        return values;
    }

    /**
     * @param values The Values
     */
    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
