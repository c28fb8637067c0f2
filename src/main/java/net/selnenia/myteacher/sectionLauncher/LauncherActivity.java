/*
 * Chooses the first screen on each start. It reads the launch state from Config and starts the
 * language screen, the user-kind screen or the main screen, then finishes at once so the launcher
 * is not left on the back stack. It makes no network calls, so the request callbacks do nothing.
 */
package net.selnenia.myteacher.sectionLauncher;

import android.os.Bundle;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.sectionRegistration.LanguageActivity;
import net.selnenia.myteacher.sectionRegistration.SelectUserKindActivity;
import net.selnenia.myteacher.utils.Config;

/**
 * The app's launcher: opens the screen the saved launch state names (the language screen first,
 * then the user-kind screen, or the main screen while a member is signed in) and closes.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    public int getLayoutResource() {
        return R.layout.activity_launcher;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        switch (Config.getLauncherState(this)) {
            case SELECT_LANGUAGE:
                LanguageActivity.launch(this);
                break;
            case TEACHER_OR_STUDENT:
                // An empty saved access token means nobody is signed in, so the user picks teacher
                // or student; otherwise the main screen opens.
                if (getSharedPreference().getString(Config.PREF_KEY_ACCESS_TOKEN).isEmpty())
                    SelectUserKindActivity.launch(this);
                else
                    MainActivity.launch(this);
                break;
        }
        // finish() runs for every state, including one matched by neither case, in which case no
        // screen is started.
        finish();
    }

    @Override
    public boolean isLauncherActivity() {
        return true;
    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {

    }

    @Override
    public void onConnectionError(String action, Object object) {

    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {

    }

    @Override
    public void apiCancelled() {

    }
}
