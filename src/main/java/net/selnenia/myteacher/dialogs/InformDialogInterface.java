package net.selnenia.myteacher.dialogs;

/**
 * The buttons of InformDialog, InformDialogWithIcons and TermsDialog.
 */
public interface InformDialogInterface {
    void onOkClicked();

    void onCancelClicked();
}
