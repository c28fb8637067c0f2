package net.selnenia.myteacher.components.spinner;

/**
 * One entry of a spinner: the caption shown and the id sent ("-1" marks the hint row).
 */
public interface SpinnerModel {
    String getCaption();
    String getSpinnerID();
}
