package net.selnenia.myteacher.serverModels.tutorTemplates;

import b.f.a.a.JsonField;
import b.f.a.a.JsonKey;

import java.util.ArrayList;

public class UNIVERSITY {

    /**
     * A list of Strings here, unlike ROLES and SCHOOL, where SelectedValues is a single String.
     * The parcel wrapper writes a size followed by each string.
     */
    @JsonField @JsonKey("SelectedValues") private ArrayList<String> selectedValues;
    @JsonField @JsonKey("Values") private ArrayList<Value> values = null;

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

}
