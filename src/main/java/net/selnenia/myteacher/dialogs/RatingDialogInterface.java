package net.selnenia.myteacher.dialogs;

/**
 * Implemented by the activity that shows a RatingDialog; told the rating given.
 */
public interface RatingDialogInterface {
    void onOkClicked(String tutorGuid, String sessionGuid, float rating);
}
