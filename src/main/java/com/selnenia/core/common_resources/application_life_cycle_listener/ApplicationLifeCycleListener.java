/*
 * Receives application-wide and per-activity lifecycle events. BaseApplication calls the two
 * application methods, and BaseActivity calls the rest after its own super call. A listener gets
 * events only after it has been registered.
 */
package com.selnenia.core.common_resources.application_life_cycle_listener;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.selnenia.core.common_resources.BaseActivity;
import com.selnenia.core.common_resources.BaseApplication;

/**
 * Receives the application's and every BaseActivity's lifecycle events once registered with
 * BaseApplication.registerForApplicationLifeCycleListener.
 */
public interface ApplicationLifeCycleListener {

    void onApplicationCreated(BaseApplication baseApplication);

    /**
     * Runs from attachBaseContext, before onCreate, so a listener registered in onPreCreate or
     * later never receives it.
     */
    void onAttachBaseContext(BaseApplication baseApplication);

    void onNewIntent(BaseActivity baseActivity, Intent intent);

    /**
     * guid is the activity's session language (BaseActivity.getLanguage()).
     */
    void onCreateActivity(BaseActivity activity, Bundle savedInstanceState, Intent intent, String guid);

    /**
     * BaseActivity always passes null for outPersistentState.
     */
    void onSaveInstanceStateActivity(BaseActivity baseActivity, Bundle outState, PersistableBundle outPersistentState);

    void onRestoreInstanceStateActivity(BaseActivity baseActivity, Bundle savedInstanceState);

    void onResumeActivity(BaseActivity baseActivity);

    /**
     * The two-argument form is the pause event, and the four-argument overload carries the
     * permission result.
     */
    void onPauseActivity(BaseActivity baseActivity);

    void onDestroyActivity(BaseActivity baseActivity);

    void onActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent data);

    /**
     * The permission result (onRequestPermissionsResult).
     */
    void onPauseActivity(BaseActivity baseActivity, int requestCode, String[] permissions, int[] grantResults);
}
