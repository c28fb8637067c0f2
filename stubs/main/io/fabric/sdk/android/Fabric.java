package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric (crash reporting host; not served): keeps the kits it was started with,
 * sends nothing anywhere.
 */
public final class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... started) {
        Collections.addAll(kits, started);
    }

    public static synchronized boolean isInitialized() {
        return !kits.isEmpty();
    }
}
