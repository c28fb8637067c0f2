/*
 * Gson model with a SelectedValues string list and a Values list of Value, written to Parcels by
 * GRADE$$Parcelable through its package-private fields.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GRADE implements Serializable {


    @SerializedName("SelectedValues")
    @Expose
    ArrayList<String> selectedValues;
    @SerializedName("Values")
    @Expose
    ArrayList<Value> values = null;

    /**
     * Gives only the first selected string and needs selectedValues to be non-null and non-empty.
     */
    public String getSelectedValues() {
        return selectedValues.get(0);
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
