package net.selnenia.myteacher.sectionRegistration.schoolPicker;

/**
 * Told what the user types in the "other" row of the school list (the row whose ID is empty).
 */
public interface OtherSchoolListener {
    void onOtherTextChanged(String text);
}
