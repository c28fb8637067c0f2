/*
 * Keeps received PushMessage objects as one Gson JSON array string under PushMessageList in a
 * private shared preferences file. add reads the whole list, appends one message and rewrites it.
 * clear stores an empty string, which getMessages treats as an empty list.
 */
package com.lib.apps2you.push_notification.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.lib.apps2you.push_notification.api.model.PushMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PushMessageStorage {

    public synchronized static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE).edit();
        editor.putString("PushMessageList", "");
        editor.commit();
    }

    /**
     * Synchronized on the class together with clear, so two adds through this class don't both
     * read the same list and lose an entry; getMessages itself is not synchronized.
     */
    public synchronized static void add(Context context, PushMessage message) {

        SharedPreferences.Editor editor = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE).edit();

        ArrayList<PushMessage> data = getMessages(context);

        data.add(message);

        // Save the updated message list
        editor.putString("PushMessageList", new Gson().toJson(data));

        // commit writes synchronously, so the next getMessages already sees the appended message.
        editor.commit();
    }

    public static ArrayList<PushMessage> getMessages(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("com.selnenia.fcm", Context.MODE_PRIVATE);

        Type listType = new PushMessageListType().getType();

        String pushMessageList = prefs.getString("PushMessageList", "");

        // Covers both a missing key and the empty value that clear writes.
        if (TextUtils.isEmpty(pushMessageList)) {

            return new ArrayList<>();
        }

        return new Gson().fromJson(pushMessageList, listType);
    }
}
