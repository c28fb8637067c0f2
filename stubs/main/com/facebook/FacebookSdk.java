package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK (sign-in and analytics), which can't run here: it remembers the
 * application context it was started with and does nothing else.
 */
public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
