package com.welletra.happychat.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.welletra.happychat.models.ChatMessage;

/**
 * The chat storage: one SQLite database with the chat (messages), media (attachments), link
 * (previews) and friend tables, served under {@link #AUTHORITY}. Queries watch their table's URI
 * and every write notifies it, so a loader on a table refreshes by itself. The static members are
 * the media table's operations; ChatTable, LinkTable and FriendTable hold the others.
 */
public class MessageProvider extends ContentProvider {

    public static final String AUTHORITY = "com.welletra.happychat.messages";
    static final String DATABASE_NAME = "happychat.db";
    static final int DATABASE_VERSION = 1;

    private static final String[] TABLES = {ChatTable.TABLE, MessageUris.TABLE, LinkTable.TABLE, FriendTable.TABLE};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI(AUTHORITY, TABLES[i], i);
        }
    }

    private DatabaseHelper helper;

    /**
     * The media table: one row per attachment, keyed by idMedia and tied to its message by chatID.
     */
    public static final class MessageUris {
        static final String TABLE = "media";
        public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
    }

    static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + ChatTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, idChat TEXT UNIQUE, message TEXT, JID TEXT, myJid TEXT, isMe INTEGER, status INTEGER, type INTEGER, creationDate INTEGER, NICKNAME TEXT, COLOR TEXT, backgroundColor TEXT, extraPath TEXT)");
            db.execSQL("CREATE TABLE " + MessageUris.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, idMedia TEXT UNIQUE, chatID TEXT, jid TEXT, type INTEGER, uploadState INTEGER, localUrl TEXT, localThumbUrl TEXT, thumbUrl TEXT, url TEXT, compressedLink TEXT, idDownloader TEXT, length TEXT, fileName TEXT, size TEXT, mimeType TEXT, previewPath TEXT, downloadTag TEXT, referenceId TEXT)");
            db.execSQL("CREATE TABLE " + LinkTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, link TEXT UNIQUE, title TEXT, description TEXT, siteName TEXT, imageLink TEXT)");
            db.execSQL("CREATE TABLE " + FriendTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT UNIQUE, name TEXT, image TEXT, chatType INTEGER, date TEXT, unreadCount INTEGER DEFAULT 0, lastMessage TEXT, guid TEXT, password TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private static String table(Uri uri) {
        int match = MATCHER.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return TABLES[match];
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection != null && projection.length == 1 && "*".equals(projection[0])) {
            projection = null;
        }
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Writes values into the row whose key column holds key, or adds the row when there is none.
     */
    static void upsert(Context context, Uri uri, String keyColumn, String key, ContentValues values) {
        if (context.getContentResolver().update(uri, values, keyColumn + " = ?", new String[]{key}) == 0) {
            values.put(keyColumn, key);
            context.getContentResolver().insert(uri, values);
        }
    }

    /**
     * Stores one attachment of the message idChat (chatId) with the peer's bare JID. Saving the
     * same attachment again (after its upload, with the remote urls set) updates its row and
     * leaves its upload state and file columns that the attachment does not carry as they were.
     * A new own attachment starts waiting for its upload (state 1), a received one for its
     * download (1).
     */
    public static void saveAttachment(ChatMessage attachment, Context context, String chatId, boolean isMe, String jid) {
        ContentValues values = new ContentValues();
        values.put("chatID", chatId);
        values.put("jid", jid);
        values.put("type", attachment.getType());
        putIfSet(values, "localUrl", attachment.getLocalPath());
        putIfSet(values, "localThumbUrl", attachment.getLocalThumbPath());
        putIfSet(values, "thumbUrl", attachment.getThumbUrl());
        putIfSet(values, "url", attachment.getUrl());
        putIfSet(values, "length", attachment.getDuration());
        putIfSet(values, "fileName", attachment.getFileName());
        putIfSet(values, "size", attachment.getSize());
        putIfSet(values, "mimeType", attachment.getMimeType());
        putIfSet(values, "previewPath", attachment.getPreviewPath());
        putIfSet(values, "downloadTag", attachment.getDownloadTag());
        putIfSet(values, "referenceId", attachment.getReferenceId());
        if (context.getContentResolver().update(MessageUris.contentUri, values, "idMedia = ?", new String[]{attachment.getId()}) == 0) {
            values.put("idMedia", attachment.getId());
            values.put("uploadState", 1);
            context.getContentResolver().insert(MessageUris.contentUri, values);
        }
    }

    private static void putIfSet(ContentValues values, String column, String value) {
        if (value != null) {
            values.put(column, value);
        }
    }

    /**
     * Records the file to upload for an attachment saved just before: path is what gets sent
     * (compressedLink) and a non-empty thumbPath is the thumbnail sent with a video (thumbUrl).
     */
    public static void insertAttachment(Context context, String idMedia, String path, String thumbPath) {
        ContentValues values = new ContentValues();
        values.put("compressedLink", path);
        if (thumbPath != null && !thumbPath.isEmpty()) {
            values.put("thumbUrl", thumbPath);
            values.put("localThumbUrl", thumbPath);
        }
        context.getContentResolver().update(MessageUris.contentUri, values, "idMedia = ?", new String[]{idMedia});
    }

    /**
     * Reads the media row the cursor stands on back into an attachment.
     */
    public static ChatMessage fromCursor(Cursor cursor) {
        ChatMessage message = new ChatMessage();
        message.setId(cursor.getString(cursor.getColumnIndex("idMedia")));
        message.setType(cursor.getInt(cursor.getColumnIndex("type")));
        message.setLocalPath(cursor.getString(cursor.getColumnIndex("localUrl")));
        message.setLocalThumbPath(cursor.getString(cursor.getColumnIndex("localThumbUrl")));
        message.setThumbUrl(cursor.getString(cursor.getColumnIndex("thumbUrl")));
        message.setUrl(cursor.getString(cursor.getColumnIndex("url")));
        message.setDuration(cursor.getString(cursor.getColumnIndex("length")));
        message.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
        message.setSize(cursor.getString(cursor.getColumnIndex("size")));
        message.setMimeType(cursor.getString(cursor.getColumnIndex("mimeType")));
        message.setPreviewPath(cursor.getString(cursor.getColumnIndex("previewPath")));
        message.setDownloadTag(cursor.getString(cursor.getColumnIndex("downloadTag")));
        message.setReferenceId(cursor.getString(cursor.getColumnIndex("referenceId")));
        return message;
    }

    /**
     * Sets an attachment's upload (or download) state; a non-empty path becomes its local file.
     * The chat list shows the state, so it hears of the change too; not of a return to 1 (a failed
     * upload), as an image row bound in state 1 starts its upload again.
     */
    public static void updateStatus(Context context, String idMedia, int state, String path) {
        ContentValues values = new ContentValues();
        values.put("uploadState", state);
        if (path != null && !path.isEmpty()) {
            values.put("localUrl", path);
        }
        context.getContentResolver().update(MessageUris.contentUri, values, "idMedia = ?", new String[]{idMedia});
        if (state != 1) {
            context.getContentResolver().notifyChange(ChatTable.ChatColumns.contentUri, null);
        }
    }

    public static void setDownloaderId(Context context, String idMedia, String downloaderId) {
        ContentValues values = new ContentValues();
        values.put("idDownloader", downloaderId);
        context.getContentResolver().update(MessageUris.contentUri, values, "idMedia = ?", new String[]{idMedia});
    }
}
