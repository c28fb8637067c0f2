/*
 * Holds one choice group from the profile response: the tags the user selected and the full list
 * of options, which Gson fills from the SelectedValues and Values keys.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GRADE {

    /**
     * GetStudentProfileRsp compares these entries against Value tags.
     */
    @Expose
    @SerializedName("SelectedValues")
    private ArrayList<String> selectedValues = null;
    @Expose
    @SerializedName("Values")
    private ArrayList<Value> values = null;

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
