package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of objects whose state outlives the process. init() reads back what the subclass saved
 * last; save() writes the subclass's fields (all but static and transient ones) as JSON into
 * SharedPreferences, one entry per class.
 */
public class PersistentStore {

    private static final String PREFS_NAME = "app.storage.PersistentStore";

    private transient Application application;

    /**
     * Binds the store to the application and restores the fields saved before, if any.
     */
    public void init(Application application) {
        this.application = application;
        if (application == null)
            return;
        String json = prefs().getString(getClass().getName(), null);
        if (json == null)
            return;
        Object saved = new Gson().fromJson(json, getClass());
        for (Class<?> type = getClass(); type != PersistentStore.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()))
                    continue;
                field.setAccessible(true);
                try {
                    field.set(this, field.get(saved));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the current fields; does nothing before init().
     */
    public void save() {
        if (application == null)
            return;
        prefs().edit().putString(getClass().getName(), new Gson().toJson(this)).apply();
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
