package net.selnenia.myteacher.sectionRegistration.curriculumPicker;

import java.io.Serializable;

/**
 * One entry of the curriculum picker; a click flips its checked state.
 */
public interface CurriculumInterface extends Serializable {
    String getID();
    String getName();
    void setName(String name);
    boolean isChecked();
    void onClicked();
}
