package net.selnenia.myteacher.mainPage.mainPage;

import android.net.Uri;

import net.selnenia.myteacher.baseClasses.BaseFragment;

/**
 * Host of the main screen's fragments (tutor transactions, course history, about us, settings).
 */
public interface OnFragmentInteractionListener {
    void onTeacherTransactionInteraction(Uri uri);

    void onCoursesHistoryInteraction(Uri uri);

    void onAboutUsInteraction(Uri uri);

    void onSettingsInteraction(BaseFragment baseFragment);
}
