/*
 * Gson data model with the same shape as ROLES: "SelectedValues" maps to a string list and
 * "Values" to a list of Value objects, and SCHOOL$$Parcelable reads and writes both fields
 * directly.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SCHOOL implements Serializable {

    @Expose
    @SerializedName("SelectedValues")
    ArrayList<String> selectedValues;

    @Expose
    @SerializedName("Values")
    ArrayList<Value> values = null;

    /**
     *
     * @return
     * The selectedValues
     */
    public String getSelectedValues() {
        // Yields just the first selected string; it throws IndexOutOfBoundsException when the list
        // is empty and NullPointerException when it is null.
        return selectedValues.get(0);
    }

    /**
     *
     * @param selectedValues
     * The SelectedValues
     */
    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    /**
     *
     * @return
     * The values
     */
    public ArrayList<Value> getValues() {
        return values;
    }

    /**
     *
     * @param values
     * The Values
     */
    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
