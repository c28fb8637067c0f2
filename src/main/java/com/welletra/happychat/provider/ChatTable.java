package com.welletra.happychat.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.welletra.happychat.chat.OutgoingMessage;
import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppService;

import org.jxmpp.jid.Jid;

/**
 * The chat table: one row per message, keyed by idChat (the local id, also the XMPP stanza id).
 * An own message's status goes 1 sending, 2 sent, 3 delivered, 4 read, never back.
 */
public class ChatTable {
    static final String TABLE = "chat";

    private static final String[] NICKNAME_COLORS = {"#c2185b", "#1976d2", "#388e3c", "#f57c00", "#7b1fa2", "#00796b", "#5d4037", "#455a64"};

    public static final class ChatColumns {
        public static final Uri contentUri = Uri.parse("content://" + MessageProvider.AUTHORITY + "/" + TABLE);
    }

    /**
     * The lower-case bare form "local@domain" that the JID column holds.
     */
    static String bareJid(Jid jid) {
        return jid.getLocalpartOrNull().toString().toLowerCase() + "@" + jid.getDomain().toString().toLowerCase();
    }

    /**
     * Stores the message, or rewrites the stored one with the same idChat. A group sender's
     * nickname gets a colour of its own.
     */
    public static void insertMessage(OutgoingMessage message, Context context) {
        ContentValues values = new ContentValues();
        values.put("message", message.getCaption());
        values.put("JID", bareJid(message.getRecipient()));
        values.put("myJid", XmppManager.getAccountName());
        values.put("isMe", message.isOutgoing() ? 1 : 0);
        values.put("status", message.getStatus());
        values.put("type", message.getType());
        values.put("creationDate", Long.parseLong(message.getMessageId()));
        values.put("backgroundColor", message.getBackgroundColor());
        values.put("extraPath", message.getExtraPath());
        if (message.getResource() != null) {
            values.put("NICKNAME", message.getResource());
            values.put("COLOR", NICKNAME_COLORS[Math.abs(message.getResource().hashCode() % NICKNAME_COLORS.length)]);
        }
        MessageProvider.upsert(context, ChatColumns.contentUri, "idChat", message.getBody(), values);
    }

    private static void raiseStatus(Context context, int status, String selection, String[] selectionArgs) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        context.getContentResolver().update(ChatColumns.contentUri, values, "(" + selection + ") and status < ?", append(selectionArgs, String.valueOf(status)));
    }

    private static String[] append(String[] args, String arg) {
        String[] all = new String[args.length + 1];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = arg;
        return all;
    }

    public static void markSent(Context context, String idChat, Jid to) {
        raiseStatus(context, 2, "idChat = ?", new String[]{idChat});
    }

    public static void markDelivered(Context context, String idChat, Jid from) {
        raiseStatus(context, 3, "idChat = ?", new String[]{idChat});
    }

    /**
     * The peer has read this one message.
     */
    public static void updateMessageStatus(Context context, String idChat, Jid from) {
        raiseStatus(context, 4, "idChat = ?", new String[]{idChat});
    }

    /**
     * The peer has read the chat: every own message to it is read.
     */
    public static void updateChatStatus(Context context, Jid from) {
        raiseStatus(context, 4, "isMe = 1 and JID = ?", new String[]{bareJid(from)});
    }

    /**
     * The user has seen the chat with this peer: its unread count goes back to 0.
     */
    public static void markRead(Context context, Jid jid) {
        FriendTable.clearUnread(context, bareJid(jid));
    }

    /**
     * Deletes the message and its attachments.
     */
    public static void deleteChat(String idChat) {
        XmppService.application.getContentResolver().delete(MessageProvider.MessageUris.contentUri, "chatID = ?", new String[]{idChat});
        XmppService.application.getContentResolver().delete(ChatColumns.contentUri, "idChat = ?", new String[]{idChat});
    }

    public static Cursor queryChat(String idChat) {
        return XmppService.application.getContentResolver().query(ChatColumns.contentUri, null, "idChat = ?", new String[]{idChat}, null);
    }
}
