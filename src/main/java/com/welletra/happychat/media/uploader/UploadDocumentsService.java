/*
 * Uploads one chat attachment per intent and hands the server's reply to UploadCallback. start
 * packs the chat and message data into an intent and marks the media row as under way.
 * onHandleIntent runs one intent at a time on the worker thread, copies the extras into fields and
 * calls upload. upload finds the file through the media row, picks the endpoint by media type and
 * enqueues the call. The reply arrives after onHandleIntent has returned, when the next intent may
 * already have replaced the fields.
 */
package com.welletra.happychat.media.uploader;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import org.parceler.Parcels;

public class UploadDocumentsService extends IntentService implements UploadProgressListener {

    /**
     * Values for the current intent, set in onHandleIntent, read by upload and copied by each
     * UploadCallback.
     */
    String chatId, filePath, mediaId, jid, creationDate;
    ChatMessage2 message;
    /**
     * 1 image, 2 video, 3 audio, 4 file, as the switches in upload use it; 0 when the extra is
     * missing.
     */
    int mediaType;
    UploadApi uploadApi;
    retrofit2.Call<String> uploadCall;

    public UploadDocumentsService() {
        super("UploadDocumentsService");
    }

    /**
     * The message must be a parcel made by Parcels.wrap, since onHandleIntent unwraps it with
     * Parcels. docUrl becomes filePath, the local path given to the sent message, while the file
     * actually uploaded comes from the media row.
     */
    public static void start(Context context, String chatId, String mediaId, String docUrl, Parcelable message, String jid, String creationDate,int mediaType) {
        Intent intentMyService = new Intent(context, UploadDocumentsService.class);
        intentMyService.putExtra("finalPath", docUrl);
        intentMyService.putExtra("chatID", chatId);
        intentMyService.putExtra("mediaID", mediaId);
        intentMyService.putExtra("jid", jid);
        intentMyService.putExtra("creationDate", creationDate);
        intentMyService.putExtra("xmppMessage", message);
        intentMyService.putExtra("mediaType", mediaType);
        // The upload is under way from here on, so a row bound before the service runs does not
        // start it a second time.
        MessageProvider.updateStatus(context, mediaId, 2, "");
        context.startService(intentMyService);
    }

    /**
     * Removes one quote from each end per pass and repeats while either end still has one. With
     * two quotes on each side, as in ""abc"", two passes give abc. A null string throws.
     */
    public static String stripQuotes(String str) {

        if(str.startsWith( "\"" )) {
            str = str.substring( 1 );
        }
        if(str.endsWith("\""))
            str = str.substring(0, str.length()-1);

        if(str.startsWith("\"") || str.endsWith("\""))
            str = stripQuotes(str);
        return str;
    }

    public void upload() {

        // Only the first row matching the media id is used.
        Cursor c = XmppService.application.getContentResolver().query(MessageProvider.MessageUris.contentUri, null, "idMedia = ?", new String[]{String.valueOf(mediaId)}, null);
        if (c != null) {
            if (c.moveToFirst()) {
                String path = "";
                // Video reads the path of the compressed copy. Any type outside 1 to 4 keeps the
                // empty path, so the file check below fails and nothing is sent.
                switch (mediaType){
                    case 1://image
                        int localUrlColumnIndex = c.getColumnIndex("localUrl");
                        path = c.getString(localUrlColumnIndex);
                        break;
                    case 2://video
                        int compressedLinkColumnIndex = c.getColumnIndex("compressedLink");
                        path = c.getString(compressedLinkColumnIndex);
                        break;
                    case 3://audio
                    case 4://file
                        int localUrlColumnIndex2 = c.getColumnIndex("localUrl");
                        path = c.getString(localUrlColumnIndex2);
                        break;
                }

                File file = new File(path);
                // When the file is missing, no call is made and the row keeps status 2.
                if(file.exists()){
                    // The service itself is the progress listener and forwards each percent to the
                    // registry.
                    FileRequestBody fileRequestBody = new FileRequestBody(file, this);
                    // Every kind of media is sent under the form name image.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
                    Gson message = new Gson();
                    try {
                        switch (mediaType){
                            case 1://image
                                uploadCall = uploadApi.uploadImage(body, XmppService.getDefaultUsername(),
                                        XmppService.getDefaultPassword(), XmppService.getDefaultPort());
                                break;
                            case 2://video
                                // The thumbnail path comes from the same row. It is sent as the
                                // part picture, read only when the request body is written, and
                                // reports no progress.
                                File thumbnailFile = new File(c.getString(c.getColumnIndex("thumbUrl")));
                                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), thumbnailFile);
                                MultipartBody.Part thumbnailBody = MultipartBody.Part.createFormData("picture", thumbnailFile.getName(), reqFile);
                                uploadCall = uploadApi.uploadVideo(body,
                                        thumbnailBody,
                                        XmppService.getDefaultUsername(),
                                        XmppService.getDefaultPassword(),
                                        XmppService.getDefaultPort());
                                break;
                            case 3://audio
                                uploadCall = uploadApi.uploadAudio(body, XmppService.getDefaultUsername(),
                                        XmppService.getDefaultPassword(), XmppService.getDefaultPort());
                                break;
                            case 4://file
                                uploadCall = uploadApi.uploadFile(body, XmppService.getDefaultUsername(),
                                        XmppService.getDefaultPassword(), XmppService.getDefaultPort());
                                break;
                        }
                        // enqueue returns at once; UploadCallback copies the current fields now,
                        // before the next intent can change them.
                        uploadCall.enqueue(new UploadCallback(this, file, message));
                    } catch (Exception e) {
                        onUploadComplete(file.getPath());
                        e.printStackTrace();
                        MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
                    }
                    c.close();
                }else{
                    c.close();
                }
            }else{
                c.close();
            }
        }
    }



    /**
     * Called on the main thread by the handler in FileRequestBody.
     */
    @Override
    public void onProgress(int percentage, String path) {
        UploadListenerRegistry.getInstance().notifyProgress(percentage, path);
    }

    public void onUploadComplete(String path) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service instance, so the base URL is read when the service is created,
        // not for each upload.
        if (uploadApi == null) {
            uploadApi = UploadClientFactory.createUploadApi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            chatId = intent.getStringExtra("chatID");
            filePath = intent.getStringExtra("finalPath");
            mediaId = intent.getStringExtra("mediaID");
            jid = intent.getStringExtra("jid");
            creationDate = intent.getStringExtra("creationDate");
            message = Parcels.unwrap(intent.getExtras().getParcelable("xmppMessage"));
            mediaType = intent.getIntExtra("mediaType", 0);
            // Status 2 is set again here, which also covers intents that did not come through
            // start.
            MessageProvider.updateStatus(XmppService.application, mediaId, 2, "");
            upload();
        }
    }

    @Override
    public boolean stopService(Intent service) {
        return super.stopService(service);
    }

}
