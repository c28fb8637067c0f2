package net.selnenia.myteacher.components.spinner;

/**
 * Told by a MySpinner on its host screen when a row is chosen. spinnerType is the tag the screen
 * gave with setData, so one screen can tell its spinners apart.
 */
public interface SpinnerInteraction {
    void onSpinnerItemSelected(int position, String spinnerType, long id);
}
