package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Play services location: hands out the location client.
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity.getApplicationContext());
    }
}
