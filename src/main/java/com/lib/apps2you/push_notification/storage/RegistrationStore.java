/*
 * Persists the device's push registration, a GUID plus a Gson-serialized settings list, in a
 * private shared preferences file, and load rebuilds a Registration from it. The static methods
 * work directly on the file. The instance getters call load on every request and throw
 * PushException while no GUID is stored. The token refresh listener calls clear before registering
 * again.
 */
package com.lib.apps2you.push_notification.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lib.apps2you.push_notification.R;

import com.google.gson.Gson;

import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.api.model.RegistrationSetting;
import com.lib.apps2you.push_notification.exception.PushException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RegistrationStore {

    /**
     * Only used by the instance getters; nothing is cached, and each getter reloads from
     * preferences.
     */
    private final Context context;

    private RegistrationStore(Context context) {
        this.context = context;
    }

    /**
     * A view on the stored registration whose getters throw while the device is not registered.
     */
    public static RegistrationStore getInstance(Context context) {
        return new RegistrationStore(context);
    }

    public String getRegistrationGuid() throws PushException {
        String registrationGuid = load(context).getRegistrationGuid();
        if (TextUtils.isEmpty(registrationGuid)) {
            throw new PushException(context.getString(R.string.error_registration_not_found));
        }
        return registrationGuid;
    }

    public ArrayList<RegistrationSetting> getRegistrationSettingsList() throws PushException {
        // Called only for its check: it throws when unregistered, so settings are never returned
        // without a GUID.
        getRegistrationGuid();
        return load(context).getRegistrationSettingsList();
    }

    public static void clear(Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE).edit();

        // putString with null removes the key, so load then treats the device as unregistered.
        editor.putString("RegistrationID", null);
        editor.putString("RegistrationSettings", null);

        editor.commit();
    }

    public static void save(Context context, Registration registration) throws PushException {

        SharedPreferences.Editor editor = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE).edit();

        editor.putString("RegistrationID", registration.getRegistrationGuid());

        // A null or empty settings list leaves any previously stored settings in place rather than
        // clearing them.
        if (registration.getRegistrationSettingsList() != null &&
                registration.getRegistrationSettingsList().size() != 0) {
            editor.putString("RegistrationSettings", new Gson().toJson(registration.getRegistrationSettingsList()));
        }

        // Commit all changes
        editor.commit();
    }

    /**
     * Returns false and writes nothing when list is null; otherwise the JSON replaces whatever is
     * stored under key.
     */
    public static boolean saveList(Context context, ArrayList<?> list, String key) {
        return saveObject(list, key,context);
    }

    public static boolean saveObject(Object o, String key, Context context) {
        if (o == null) {
            return false;
        } else {

            SharedPreferences.Editor editor = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE).edit();

            editor.putString(key, new Gson().toJson(o));

            editor.commit();

            return true;
        }
    }

    public static Registration load(Context context) throws PushException {

        Registration registration = new Registration();

        SharedPreferences prefs = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE);

        registration.setRegistrationGuid(prefs.getString("RegistrationID", null));

        // A missing GUID returns early with an empty string, so callers test with isEmpty and
        // settings are never read.
        if (registration.getRegistrationGuid() == null) {

            registration.setRegistrationGuid("");

            return registration;
        }

        String listJson = prefs.getString("RegistrationSettings", null);
        // Without stored settings JSON, the settings list keeps whatever default Registration
        // gives it.
        if (listJson != null) {

            Type listType = new RegistrationSettingListType().getType();

            registration.setRegistrationSettingsList(new Gson().fromJson(listJson, listType));
        }

        return registration;
    }
}
