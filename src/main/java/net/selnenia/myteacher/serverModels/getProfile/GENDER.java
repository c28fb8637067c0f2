package net.selnenia.myteacher.serverModels.getProfile;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Holds the selected gender strings and the list of Value choices. Both lists start null, and the
 * parcel wrapper keeps a null list distinct from an empty one.
 */
public class GENDER {

    @c_2("SelectedValues")
    @a_2
    private ArrayList<String> selectedValues = null;
    @c_2("Values")
    @a_2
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
