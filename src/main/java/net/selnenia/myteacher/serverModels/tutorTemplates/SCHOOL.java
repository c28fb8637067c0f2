package net.selnenia.myteacher.serverModels.tutorTemplates;

import b.f.a.a.JsonField;
import b.f.a.a.JsonKey;

import java.util.ArrayList;

import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;

public class SCHOOL {

    @JsonField @JsonKey("SelectedValues") private String selectedValues;
    @JsonField @JsonKey("Values") private ArrayList<Value> values = null;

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
     * Returns the same list, not a copy, typed as SchoolInterface. This compiles only because
     * Value is a SchoolInterface. Through the wildcard, nothing but null can be added.
     */
    public ArrayList<? extends SchoolInterface> getValuess() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
