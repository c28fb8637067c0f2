package com.welletra.happychat.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import org.jxmpp.jid.Jid;

/**
 * The friend table: one row per peer (or group) the user chats with, keyed by its bare JID.
 */
public class FriendTable {
    static final String TABLE = "friend";

    public static final class FriendColumns {
        public static final Uri contentUri = Uri.parse("content://" + MessageProvider.AUTHORITY + "/" + TABLE);
    }

    public interface Friend {
        String getDate();

        Integer getUnreadCount();

        String getLastMessage();

        int getChatType();

        String getImage();

        Jid getJid();

        String getName();

        String getGUID();

        String getPassword();
    }

    /**
     * Stores the friend, or updates the stored one with what this friend knows (values it leaves
     * null keep the stored ones).
     */
    public static void insertFriend(Friend friend, Context context) {
        ContentValues values = new ContentValues();
        values.put("chatType", friend.getChatType());
        put(values, "name", friend.getName());
        put(values, "image", friend.getImage());
        put(values, "date", friend.getDate());
        put(values, "lastMessage", friend.getLastMessage());
        put(values, "guid", friend.getGUID());
        put(values, "password", friend.getPassword());
        if (friend.getUnreadCount() != null) {
            values.put("unreadCount", friend.getUnreadCount());
        }
        MessageProvider.upsert(context, FriendColumns.contentUri, "jid", ChatTable.bareJid(friend.getJid()), values);
    }

    private static void put(ContentValues values, String column, String value) {
        if (value != null) {
            values.put(column, value);
        }
    }

    static void clearUnread(Context context, String bareJid) {
        ContentValues values = new ContentValues();
        values.put("unreadCount", 0);
        context.getContentResolver().update(FriendColumns.contentUri, values, "jid = ?", new String[]{bareJid});
    }
}
