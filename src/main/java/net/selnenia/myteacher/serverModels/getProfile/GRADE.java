package net.selnenia.myteacher.serverModels.getProfile;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Selected entries are matched against each Value's tag by getEducation, using only the first
 * selected entry. Both lists start null.
 */
public class GRADE {

    @a_2
    @c_2("SelectedValues")
    private ArrayList<String> selectedValues = null;
    @a_2
    @c_2("Values")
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
