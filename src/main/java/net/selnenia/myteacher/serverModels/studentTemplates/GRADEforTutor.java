/*
 * Gson model like GRADE, except that its Values list holds tutorTemplates Value items, which can
 * also be viewed as SchoolInterface.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;

public class GRADEforTutor implements Serializable {


    @SerializedName("SelectedValues")
    @Expose
    ArrayList<String> selectedValues;
    @SerializedName("Values")
    @Expose
    ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> values = null;

    public String getSelectedValues() {
        // Returns the first selected string only; selectedValues must hold at least one entry.
        return selectedValues.get(0);
    }

    public ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> getValues() {
        return values;
    }

    /**
     * Returns the same list object as getValues, typed as ArrayList<? extends SchoolInterface>;
     * this compiles only because tutorTemplates Value is a subtype of SchoolInterface.
     */
    public ArrayList<? extends SchoolInterface> getValuess() {
        return  values;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public void setValues(ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> values) {
        this.values = values;
    }

}
