/*
 * Runs each media action in three steps. First the action checks its permissions and asks for any
 * missing ones under its own request code. Once all are granted, onRequestPermissionsResult runs
 * the action again. The action then launches a camera or picker, whose reply reaches
 * onActivityResult and becomes a path or uri for the listener callbacks. mediaFileTemp carries the
 * camera's target file across that round trip, and copyToFolder brings picked images and documents
 * into the chat folder.
 */
package com.welletra.happychat.media;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import net.selnenia.myteacher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.resources.MediaFiles;

/**
 * Base of the chat screen: it owns every "pick media" action (camera picture or video, gallery,
 * document, audio, location, contact), asks for the permission each needs, and hands the result to
 * the {@link MediaSelectionListener} callbacks. Files it makes go to DCIM/{@link #folderPath}.
 */
public abstract class MediaUtils extends AppCompatActivity implements MediaSelectionListener {
    /**
     * The album under DCIM that holds the chat's files; it ends with "/".
     */
    public static String folderPath = "HappyChat/";
    /**
     * Built from folderPath's value when the class is loaded, so a later change to folderPath
     * leaves this pointing at the old album.
     */
    public static String THUMB_FILE = folderPath + "Thumbnails/";
    /**
     * The FileProvider authority for the chat's own files.
     */
    static final String FILE_PROVIDER = "com.welletra.happychat.provider";

    /**
     * Each code serves as both the permission request code and the activity request code of its
     * action. This is how both replies find the same action, so the values must stay distinct.
     */
    static final int REQUEST_TAKE_PICTURE = 11;
    static final int REQUEST_TAKE_VIDEO = 12;
    static final int REQUEST_LIBRARY = 13;
    static final int REQUEST_DOCUMENT = 14;
    static final int REQUEST_AUDIO = 15;
    static final int REQUEST_CONTACT = 16;
    static final int REQUEST_LOCATION = 17;

    /**
     * The file being made: the camera picture or the voice recording, or the document picked.
     */
    public File mediaFileTemp;
    public List<MediaEntry> glist = new ArrayList<>();

    public abstract void onChoosingVideo(Uri uri, String videoPath);

    /**
     * Hour and minute on a 24-hour clock in the default locale and time zone; a quarter past two
     * in the afternoon gives 14:15.
     */
    public static String getTimeString(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The day a time falls on, as the chat's date headers show it.
     */
    public static String getTimeInDay(long millis) {
        // Day without a leading zero, full month name and four-digit year, with the month named in
        // the default locale.
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The icon for a document, from its MIME type, file name or url.
     */
    public static int getIconForFile(String mimeOrUrl) {
        // Matching is by substring on the lowered text, and the first hit wins. For example,
        // "application/pdf" gives the PDF icon, "notes.TXT" the text icon, "report.xls" the office
        // icon, and null or anything unmatched the plain file icon.
        String name = mimeOrUrl == null ? "" : mimeOrUrl.toLowerCase(Locale.ROOT);
        if (name.contains("pdf")) {
            return R.drawable.ic_file_pdf;
        }
        if (name.contains("doc") || name.contains("word") || name.contains("text") || name.contains("txt")) {
            return R.drawable.ic_file_text;
        }
        if (name.contains("xls") || name.contains("sheet") || name.contains("excel") || name.contains("ppt") || name.contains("presentation")) {
            return R.drawable.ic_file_office;
        }
        return R.drawable.ic_file;
    }

    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        // When the resolver knows no type, the extension in the uri text is looked up instead;
        // with no extension or an unknown one, the result stays null.
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        }
        return type;
    }

    /**
     * The application kind of a MIME type ("application/pdf" gives "pdf"); other types are kept.
     */
    public static String getApplicationType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("application/")) {
            return mimeType.substring("application/".length());
        }
        return mimeType;
    }

    /**
     * Opens a document (a local path or a url) in a viewer app.
     */
    public static void openDocument(String pathOrUrl, String mimeType, Context context) {
        if (pathOrUrl == null || pathOrUrl.isEmpty()) {
            return;
        }
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Web links go to the viewer as they are. Local paths are wrapped by the FileProvider,
        // whose content uri needs the read grant for the viewer to open the file.
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            uri = Uri.parse(pathOrUrl);
        } else {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER, new File(pathOrUrl));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(pathOrUrl).toLowerCase(Locale.ROOT));
        }
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // Lets the viewer be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.chat_no_viewer, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when every permission is held; otherwise asks for them under the action's request code
     * and the action runs again once they are granted.
     */
    private boolean hasPermissions(int requestCode, String... permissions) {
        // Only permissions not yet held are requested. With CAMERA held but storage missing,
        // takePicture asks for storage alone under REQUEST_TAKE_PICTURE and returns false.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * When no app handles the intent, the user gets a short message and the exception goes no
     * further.
     */
    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.chat_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    public void takePicture() {
        if (!hasPermissions(REQUEST_TAKE_PICTURE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        try {
            // The target file is made before the camera starts and kept in mediaFileTemp, because
            // onActivityResult reads the picture's path from there rather than from the reply.
            mediaFileTemp = MediaFiles.createTimestampedFile(folderPath, ".jpg");
        } catch (IOException e) {
            Toast.makeText(this, R.string.chat_no_file, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the picture into this file through a content uri, and the write grant
        // lets the camera app do so.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FILE_PROVIDER, mediaFileTemp));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(intent, REQUEST_TAKE_PICTURE);
    }

    public void TakeVideo() {
        if (!hasPermissions(REQUEST_TAKE_VIDEO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        // No output file is given, so the recording's uri arrives in the reply's data.
        startForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_TAKE_VIDEO);
    }

    public void chooseFromLibrary() {
        if (!hasPermissions(REQUEST_LIBRARY, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        startForResult(intent, REQUEST_LIBRARY);
    }

    public void chooseDocuments() {
        if (!hasPermissions(REQUEST_DOCUMENT, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // Only content that can be opened as a stream is offered, since copyToFolder reads it that
        // way.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent, REQUEST_DOCUMENT);
    }

    public void chooseAudio() {
        if (!hasPermissions(REQUEST_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startForResult(intent, REQUEST_AUDIO);
    }

    /**
     * Sends the last known position of the device.
     */
    public void getLocation() {
        if (!hasPermissions(REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Keeps the newest fix by time among the enabled providers. A SecurityException from any
        // of them ends the lookup with nothing sent.
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return;
            }
        }
        if (best == null) {
            Toast.makeText(this, R.string.chat_no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        // No address is looked up; the callback gets an empty one.
        onLocationCreated(best.getLatitude(), best.getLongitude(), "");
    }

    public void retrieveContact() {
        if (!hasPermissions(REQUEST_CONTACT, Manifest.permission.READ_CONTACTS)) {
            return;
        }
        startForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One refusal leaves the action undone. Otherwise the switch runs the asking action again,
        // and it now passes its permission check.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        switch (requestCode) {
            case REQUEST_TAKE_PICTURE:
                takePicture();
                break;
            case REQUEST_TAKE_VIDEO:
                TakeVideo();
                break;
            case REQUEST_LIBRARY:
                chooseFromLibrary();
                break;
            case REQUEST_DOCUMENT:
                chooseDocuments();
                break;
            case REQUEST_AUDIO:
                chooseAudio();
                break;
            case REQUEST_LOCATION:
                getLocation();
                break;
            case REQUEST_CONTACT:
                retrieveContact();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed replies are dropped before any case is examined.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        switch (requestCode) {
            case REQUEST_TAKE_PICTURE:
                // The camera reply carries no path, so the file made in takePicture is used.
                onImageCreated(mediaFileTemp.getPath(), "");
                break;
            case REQUEST_TAKE_VIDEO:
                if (uri != null) {
                    onVideoCreated(uri, "");
                }
                break;
            case REQUEST_LIBRARY:
                if (uri == null) {
                    break;
                }
                String type = getMimeType(this, uri);
                // Videos are passed on as their uri without copying; anything else is copied in
                // and sent as an image.
                if (type != null && type.startsWith("video/")) {
                    onChoosingVideo(uri, "");
                } else {
                    File image = copyToFolder(uri, false);
                    if (image != null) {
                        onImageCreated(image.getPath(), "");
                    }
                }
                break;
            case REQUEST_DOCUMENT:
                if (uri == null) {
                    break;
                }
                File document = copyToFolder(uri, true);
                if (document != null) {
                    // The copy becomes mediaFileTemp, and its file name is sent as the document's
                    // name.
                    mediaFileTemp = document;
                    onDocumentCreated(document.getPath(), document.getName());
                }
                break;
            case REQUEST_AUDIO:
                if (uri != null) {
                    onChoosingAudio(uri);
                }
                break;
        }
    }

    /**
     * Copies picked content into the chat's folder, keeping its name's extension; with keepName
     * the copy has the picked name, in a folder of its own.
     */
    private File copyToFolder(Uri uri, boolean keepName) {
        String name = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(0);
                // Only the last path part of the display name is kept, so "docs/report.pdf" gives
                // "report.pdf" and the extension ".pdf"; a name without a dot gives no extension.
                name = displayName == null ? null : new File(displayName).getName();
            }
            cursor.close();
        }
        String extension = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        try {
            File file = MediaFiles.createTimestampedFile(folderPath, extension);
            // With keepName, the timestamped file is swapped for a folder at the same path,
            // holding a file with the picked name, such as report.pdf. If the delete or the mkdir
            // fails, the copy goes to the timestamped file instead.
            if (keepName && name != null && file.delete() && file.mkdir()) {
                file = new File(file, name);
            }
            // try-with-resources closes both streams even when the copy fails.
            try (InputStream input = getContentResolver().openInputStream(uri);
                 FileOutputStream output = new FileOutputStream(file)) {
                MediaFiles.copyStream(input, output);
            }
            return file;
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.chat_no_file, Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
