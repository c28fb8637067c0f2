/*
 * Handles menu actions on the chat list's multi-selection. The adapter's cursor and selection list
 * are read on each click. For delete, every selected row is removed through ChatTable. For
 * forward, the chat IDs are gathered and handed to the activity for sharing. The selection is left
 * as it is here, in the adapter.
 */
package com.welletra.happychat.chat;

import android.database.Cursor;

import com.welletra.happiestrecyclerview.MenuItemListener;
import com.welletra.happychat.provider.ChatTable;

import java.util.ArrayList;

import app.resources.ViewIds;

class MultiSelectActionListener implements MenuItemListener {
    private final ChatPageActivity activity;

    MultiSelectActionListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Selected entries are cursor positions stored as strings. Each one is resolved to its idChat
     * column before the action runs. Any other action ID does nothing.
     */
    @Override
    public void onMenuItemClick(int actionID) {
        Cursor cursor_tp = ((ChatMessageAdapter) activity.chatsRecyclerview.getAdapter()).getCursor();
        ArrayList<String> multiSelectedList = ((ChatMessageAdapter) activity.chatsRecyclerview.getAdapter()).getMultiSelectedList();
        if (actionID == ViewIds.delete) {
            for (int i = 0; i < multiSelectedList.size(); i++) {
                // The adapter's own cursor is moved, so its position is left at the last selected
                // row; a non-numeric entry throws NumberFormatException.
                cursor_tp.moveToPosition(Integer.parseInt(multiSelectedList.get(i)));
                ChatTable.deleteChat(cursor_tp.getString(cursor_tp.getColumnIndex("idChat")));

            }
        } else if (actionID == ViewIds.forword) {
            // Keeps the selection's order, so position entries "4", "1" yield the IDs of row 4
            // then row 1.
            ArrayList<String> idChat = new ArrayList<>();

            for (int i = 0; i < multiSelectedList.size(); i++) {
                cursor_tp.moveToPosition(Integer.parseInt(multiSelectedList.get(i)));
                idChat.add(cursor_tp.getString(cursor_tp.getColumnIndex("idChat")));
            }
            // Both activity calls get the same list object, onItemsShare first and shareMessage
            // second.
            activity.onItemsShare(idChat);
            activity.shareMessage(idChat);
        }
    }
}
