package net.selnenia.myteacher.serverModels.tutorTemplates;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Holds a list of selected strings and a list of Value entries. Either may stay null, and the
 * parcel format tells null and empty apart.
 */
public class DEGREE {

    @a_2
    @c_2("SelectedValues")
    private ArrayList<String> selectedValues;
    @c_2("Values")
    @a_2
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
