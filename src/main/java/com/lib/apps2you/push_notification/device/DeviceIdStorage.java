package com.lib.apps2you.push_notification.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public class DeviceIdStorage {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the stored ID if there is one; otherwise it reads the Android ID and stores it, so
     * later calls return the same value.
     */
    public static String getOrCreateDeviceId(Context context, String sharedPrefsFileName) {
        String uniqueId;

        if (sharedPrefsFileName == null) {
            throw new NullPointerException("Shared Preferences File Name Missing!");
        }

        if (context == null) {
            throw new NullPointerException("Context cannot be null!");
        }

        // Check to see if we previously have stored the device identifier
        uniqueId = readDeviceId(context, sharedPrefsFileName);

        // Use the Android ID if none was stored
        if (null == uniqueId) {
            // Try to read the Android Id
            uniqueId = getAndroidId(context);
            // If the Android ID is null, putString removes the key, so the next call reads the
            // Android ID again.
            saveDeviceId(context, sharedPrefsFileName, uniqueId);
        }

        return uniqueId;
    }

    /**
     * Stores the device identifier in the given shared preferences file.
     *
     * @param context App Context
     * @param devId   the identifier to store
     */
    public static void saveDeviceId(Context context, String sharedPrefsFileName, String devId) {

        SharedPreferences.Editor editor = context.getSharedPreferences(sharedPrefsFileName, Context.MODE_PRIVATE).edit();

        editor.putString("app_device_id", devId);
        // apply() writes to disk asynchronously, but reads in this process see the value at once.
        editor.apply();
    }

    public static String readDeviceId(Context context, String sharedPrefsFileName) {

        SharedPreferences sharedPrefs = context.getSharedPreferences(sharedPrefsFileName, Context.MODE_PRIVATE);
        return sharedPrefs.getString("app_device_id", null);
    }
}
