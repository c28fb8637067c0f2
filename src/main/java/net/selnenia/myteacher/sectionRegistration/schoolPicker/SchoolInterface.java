package net.selnenia.myteacher.sectionRegistration.schoolPicker;

import java.io.Serializable;

/**
 * One entry of the school (or grade) picker; a click flips its checked state.
 */
public interface SchoolInterface extends Serializable {
    String getID();
    String getName();
    void setName(String name);
    boolean isChecked();
    void onClicked();
}
