package com.welletra.happychat.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.welletra.happychat.media.preview.LinkPreviewLoader;

/**
 * The link table: the preview fetched for a link, keyed by the link as it stands in the message.
 */
public class LinkTable {
    static final String TABLE = "link";

    public static final class LinkColumns {
        public static final Uri contentUri = Uri.parse("content://" + MessageProvider.AUTHORITY + "/" + TABLE);
    }

    /**
     * Stores the preview; parts the page did not have are stored empty.
     */
    public static void insertLink(LinkPreviewLoader.LinkPreview preview, Context context) {
        ContentValues values = new ContentValues();
        values.put("title", orEmpty(preview.getTitle()));
        values.put("description", orEmpty(preview.getDescription()));
        values.put("siteName", orEmpty(preview.getSiteName()));
        values.put("imageLink", orEmpty(preview.getImageUrl()));
        MessageProvider.upsert(context, LinkColumns.contentUri, "link", preview.getLink(), values);
        // the chat list shows the preview on its rows' next bind
        context.getContentResolver().notifyChange(ChatTable.ChatColumns.contentUri, null);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
