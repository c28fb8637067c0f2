package com.facebook.stetho;

import android.content.Context;

/**
 * Stand-in for Stetho (debug bridge to a desktop browser; not served): starting it does nothing.
 */
public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
