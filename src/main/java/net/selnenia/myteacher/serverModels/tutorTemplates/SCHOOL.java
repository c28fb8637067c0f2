/*
 * Gson-mapped holder that pairs a SelectedValues string with a list of Value entries, and that
 * also exposes the list as SchoolInterface items.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;

public class SCHOOL {

    @Expose @SerializedName("SelectedValues") private String selectedValues;
    @Expose @SerializedName("Values") private ArrayList<Value> values = null;

    public String getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(String selectedValues) {
        this.selectedValues = selectedValues;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    /**
     * Returns the same list as getValues under a wildcard type. This compiles only because Value
     * is a subtype of SchoolInterface, and callers cannot add elements through it.
     */
    public ArrayList<? extends SchoolInterface> getValuess() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
