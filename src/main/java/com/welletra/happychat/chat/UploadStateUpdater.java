/*
 * Resets one contact's media rows from upload state 2 to 1, then tells observers of the message
 * and chat tables to refresh.
 */
package com.welletra.happychat.chat;

import android.content.ContentValues;
import android.database.Cursor;

import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;

import org.jxmpp.jid.Jid;

class UploadStateUpdater implements Runnable {
    final ChatMessageSender messageSender;
    final Jid jid;

    UploadStateUpdater(ChatMessageSender messageSender, Jid jid) {
        this.messageSender = messageSender;
        this.jid = jid;
    }

    @Override
    public void run() {
        String selection;
        Cursor messageCursor;

        //query media rows of this jid with uploadState = 2 and set them back to 1
        selection = "uploadState = 2 and jid = ?";
        // Builds the bare address in lower case, so Chat@Host/res becomes chat@host to compare
        // with the jid column.
        String[] selectionArgs = new String[]{jid.getLocalpartOrNull().toString().toLowerCase() + "@" + jid.getDomain().toString().toLowerCase()};
        messageCursor = XmppService.application.getContentResolver().query(MessageProvider.MessageUris.contentUri, null, selection, selectionArgs, null);
        if (messageCursor != null) {
            // Each row is updated by its idMedia, so every row that shares that idMedia is set at
            // once.
            while (messageCursor.moveToNext()) {  //set upload state to 1
                ContentValues contentValues = new ContentValues();
                contentValues.put("uploadState", 1);
                XmppService.application.getContentResolver().update(MessageProvider.MessageUris.contentUri, contentValues, "idMedia = ?", new String[]{String.valueOf(messageCursor.getString(messageCursor.getColumnIndex("idMedia")))});
                // Message observers are notified once for each updated row.
                XmppService.application.getContentResolver().notifyChange(MessageProvider.MessageUris.contentUri, null, false);
            }
        }

        // This runs even when the query returned null or matched no rows.
        XmppService.application.getContentResolver().notifyChange(ChatTable.ChatColumns.contentUri, null, false); // notify chattable.
        // The cursor is closed only after all updates are done.
        if (messageCursor != null)
            messageCursor.close();
    }
}
