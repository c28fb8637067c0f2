/*
 * Base activity that records the activity most recently created or resumed in a static field. Each
 * lifecycle callback, after the framework's own handling, is forwarded to every listener
 * registered with BaseApplication. The listener list is fetched anew for each event, and it is
 * empty while no BaseApplication instance exists. The static reference is cleared in onDestroy
 * only when it still points to the activity being destroyed.
 */
package com.selnenia.core.common_resources;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.core.common_resources.application_life_cycle_listener.ApplicationLifeCycleListener;

import java.util.Collections;
import java.util.List;

/**
 * Activity base of the maker's core library. It remembers the activity in front and hands each
 * lifecycle event to the listeners registered with BaseApplication.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and onResume. It may be null before the first activity is created and after
     * the last one is destroyed.
     */
    private static BaseActivity currentActivity;

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * True when this activity is the one the launcher starts (MAIN/LAUNCHER in the manifest).
     */
    public boolean isLauncherActivity() {
        PackageManager packageManager = getPackageManager();
        // There is no launch intent when the package has no launcher entry, and the result is then
        // false. Otherwise the launch component's class name is compared with this class.
        Intent launchIntent = packageManager == null ? null
                : packageManager.getLaunchIntentForPackage(getPackageName());
        return launchIntent != null && launchIntent.getComponent() != null
                && launchIntent.getComponent().getClassName().equals(getClass().getName());
    }

    /**
     * The language of the activity's current configuration ("en", "fr", ...).
     */
    public String getLanguage() {
        // The language code of the configuration's locale, which onCreate passes on to the
        // listeners.
        return getResources().getConfiguration().locale.getLanguage();
    }

    private List<ApplicationLifeCycleListener> listeners() {
        BaseApplication application = BaseApplication.getInstance();
        // With no application instance the event reaches no listener, and nothing fails.
        if (application == null)
            return Collections.emptyList();
        return application.getLifeCycleListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here as well as in onResume, so getCurrentActivity returns this activity already
        // during creation.
        currentActivity = this;
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onCreateActivity(this, savedInstanceState, getIntent(), getLanguage());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onResumeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onPauseActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onDestroyActivity(this);
        // A newer activity may already have replaced the reference, so it is cleared only while it
        // still points to this one.
        if (currentActivity == this)
            currentActivity = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No PersistableBundle is passed, so listeners get null as the third argument.
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onSaveInstanceStateActivity(this, outState, null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onRestoreInstanceStateActivity(this, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go through the four-argument onPauseActivity overload, with the
        // request code, permissions and grant results.
        for (ApplicationLifeCycleListener listener : listeners())
            listener.onPauseActivity(this, requestCode, permissions, grantResults);
    }
}
