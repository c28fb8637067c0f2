/*
 * Holds a curriculum choice mapped from JSON by Gson, where SelectedValues is a single string
 * rather than a list and Values is a list of Value entries.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.sectionRegistration.curriculumPicker.CurriculumInterface;

public class CURRICULUM {

    @Expose
    @SerializedName("SelectedValues")
    private String selectedValues;
    /**
     * values stays null when the JSON key is absent, and CURRICULUM$$Parcelable writes it as -1.
     */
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
     * @return The values
     */
    public ArrayList<Value> getValues() {
        return values;
    }

    /**
     * @return The values
     */
    public ArrayList<? extends CurriculumInterface> getValuess() {

        // Returns the same list object as getValues, typed as ArrayList<? extends
        // CurriculumInterface>. The compiler accepts that only because Value is a
        // CurriculumInterface, and through this type elements can be read but not added.
        return values;
    }

    /**
     * @param selectedValues The SelectedValues
     */
    public void setSelectedValues(String selectedValues) {
        this.selectedValues = selectedValues;
    }

    /**
     * @param values The Values
     */
    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }


}
