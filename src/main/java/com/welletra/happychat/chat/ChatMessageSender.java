/*
 * Builds outgoing chat messages of several kinds (text, location, audio, video, documents and
 * downloaded files), stores them locally through ChatTable and MessageProvider, and then hands
 * them to a send path. Text and location messages go straight to postChatUpdate, which adds the
 * account's server and username from XmppService and posts a SendChatTask on the caller's Handler.
 * Media messages instead start UploadDocumentsService or a VideoCompressTask with the ids that
 * were just stored. Content URIs are first copied into timestamped local files, so later steps
 * work only on local paths. loadPendingMessages replays stored unsent messages through the same
 * postChatUpdate path.
 */
package com.welletra.happychat.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import app.resources.MediaFiles;
import app.audio.AudioPlayer;

import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.media.videoCompresor.VideoCompressTask;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppMessageListener;
import com.welletra.happychat.xmpp.XmppService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jxmpp.jid.Jid;
import org.jxmpp.stringprep.XmppStringprepException;
import org.parceler.Parcels;

/**
 * Used as a lazily created singleton through getInstance; it has no instance fields, so every
 * method depends only on its arguments and XmppService's static fields.
 */
public class ChatMessageSender {
    public static Jid currentJid;
    static ChatMessageSender instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ChatMessageSender getInstance() {
        if (instance == null) {
            instance = new ChatMessageSender();
        }
        return instance;

    }

    /**
     * Completes the message with the logged-in account's server and username, then queues the send
     * as a SendChatTask instead of running it now. new Handler() binds to the calling thread's
     * Looper, so callers must be on a thread that has one, such as the main thread, or the
     * constructor throws. The string is the same local id that the callers stored as the message
     * body.
     */
    private void postChatUpdate(final Jid to, ChatMessage2 chatMessage2, String string) {
        chatMessage2.setServer(XmppService.server);
        chatMessage2.setUsername(XmppService.username);

        new Handler().post(new SendChatTask(this, to, chatMessage2, string));
    }

    /**
     * Asks ActivityManager for up to Integer.MAX_VALUE running services so the list is not cut
     * short, and matches each one by fully qualified class name; returns false when none matches.
     */
    private boolean isServiceRunning(Class<?> cls) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) XmppService.application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a location as a text message whose text is a static map image URL; with no attachments
     * and that prefix, OutgoingMessage.create gives it type 5. The doubles are appended with
     * Double.toString, so latitude 12.5 and longitude -3.25 produce center=12.5,-3.25.
     */
    public void sendLocation(double latitude, double longitude, String locationName, Jid receiver) {
        final String formattedLocation = "https://maps.googleapis.com/maps/api/staticmap?center=" + latitude + "," + longitude + "&zoom=12&size=600x200";
        ChatMessage2 chatMessage2;
        // The millisecond timestamp is the local id: it is stored as the message body and passed
        // again to postChatUpdate.
        String llid = System.currentTimeMillis()+"";
        chatMessage2 = new ChatMessage2();
        chatMessage2.setText(formattedLocation);
        chatMessage2.setAttachments(new ArrayList<>());
        // The row is written before the send is queued, so the message exists locally even if the
        // later send fails.
        ChatTable.insertMessage(OutgoingMessage.create(chatMessage2,llid, receiver,true),XmppService.application);
        postChatUpdate(receiver, chatMessage2, llid);

    }

    /**
     * Copies an audio item from a content URI into a new .mp3 file, records it as a message with
     * one attachment and starts UploadDocumentsService for it. A null URI, a null cursor or an
     * empty cursor sends nothing. Any Exception during the copy or the storage steps is logged and
     * swallowed, so a failure after the ChatTable insert leaves a row with no upload started.
     */
    public void sendAudio(Uri uri, Jid jid) {
        if (uri != null) {
            Cursor query = XmppService.application.getContentResolver().query(uri, null, null, null, null, null);
            String packetId;
            ChatMessage2 chatMessage2;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        query.getString(query.getColumnIndex("_display_name"));
                        int columnIndex = query.getColumnIndex("_size");
                        String string;
                        // A null _size value is stored as the literal text "Unknown" rather than
                        // as a number.
                        if (query.isNull(columnIndex)) {
                            string = "Unknown";
                        } else {
                            string = query.getString(columnIndex);
                        }
                        // There are two separate clock reads: timeStamp becomes the attachment id
                        // and packetId becomes the message body. Both can hold the same value, for
                        // example 1000 and 1000, when they fall in the same millisecond.
                        String timeStamp = System.currentTimeMillis() + "";
                        // The duration read, the attachment record and the upload all use this
                        // copied file's path, never the original URI.
                        File createTimestampedFile = MediaFiles.createTimestampedFile(MediaUtils.folderPath, ".mp3");
                        // try-with-resources closes both streams even when copying throws; the
                        // exception then reaches the outer catch.
                        try (InputStream inputStream = XmppService.application.getContentResolver().openInputStream(uri);
                             FileOutputStream fileOutputStream = new FileOutputStream(createTimestampedFile)) {
                            MediaFiles.copyStream(inputStream, fileOutputStream);
                        }
                        packetId = System.currentTimeMillis() + "";
                        chatMessage2 = new ChatMessage2();
                        chatMessage2.setText("");
                        ArrayList<ChatMessage> chatMessages2 = new ArrayList();
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.setId(timeStamp);
                        // Attachment type 3 is the same code sendFileUpload uses, and the upload
                        // service below is started with the matching type 3.
                        chatMessage.setType(3);
                        chatMessage.setRemoteUrl("");
                        chatMessage.setThumbnailPath("");
                        chatMessage.setReferenceId(chatMessage.getId());
                        chatMessage.setPath(createTimestampedFile.getPath());
                        chatMessage.setSize(string);
                        chatMessage.setDuration(AudioPlayer.readDurationMillis(Uri.parse("file://" + createTimestampedFile.getPath())));
                        chatMessages2.add(chatMessage);
                        chatMessage2.setAttachments(chatMessages2);
                        // create also saves the attachment through MessageProvider.saveAttachment,
                        // keyed by packetId, before the ChatTable row is inserted.
                        OutgoingMessage outgoingMessage = OutgoingMessage.create(chatMessage2, packetId, jid, true);
                        ChatTable.insertMessage(outgoingMessage,XmppService.application);
                        // A second attachment record is keyed by timeStamp and holds the local
                        // path with an empty thumbnail path.
                        MessageProvider.insertAttachment(XmppService.application,timeStamp,createTimestampedFile.getPath(),"");
                        // The upload receives the stored body (packetId), the attachment id and
                        // path, the parcel-wrapped message, the recipient JID as text and the
                        // separate message id from create.
                        UploadDocumentsService.start(XmppService.application, outgoingMessage.getBody(), chatMessage.getId(),chatMessage.getPath(), Parcels.wrap(chatMessage2), jid.toString(), outgoingMessage.getMessageId(), 3);
                    }
                } catch (Exception e2) {
                    Log.e("crop", "Error while creating temp file", e2);
                } catch (Throwable th) {
                    // Throwables that are not Exceptions close the cursor here and are rethrown;
                    // the normal path and the Exception path close it below.
                    if (query != null) {
                        query.close();
                    }
                    throw th;
                }
                if (query != null) {
                    query.close();
                    return;
                }
                return;
            }
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Like sendAudio, copies the video into a timestamped .mp4 and inserts the message with
     * editText as its caption. Instead of uploading directly, it starts a VideoCompressTask that
     * reads the copy and is given a second .mp4 path as its output. No attachment record is
     * written here; the task receives the attachment id, packet id, recipient and message id.
     */
    public void sendVideo(Uri uri, Jid jid, String editText) {
        if (uri != null) {
            Cursor query = XmppService.application.getContentResolver().query(uri, null, null, null, null, null);
            String packetId;
            ChatMessage2 chatMessage2;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        query.getString(query.getColumnIndex("_display_name"));
                        int columnIndex = query.getColumnIndex("_size");
                        String string;
                        if (query.isNull(columnIndex)) {
                            string = "Unknown";
                        } else {
                            string = query.getString(columnIndex);
                        }
                        String timeStamp = System.currentTimeMillis() + "";
                        // Two timestamped paths are taken: out is only handed to VideoCompressTask
                        // as an output path, while createTimestampedFile receives the raw copy.
                        File out = MediaFiles.createTimestampedFile(MediaUtils.folderPath, ".mp4");
                        File createTimestampedFile = MediaFiles.createTimestampedFile(MediaUtils.folderPath, ".mp4");
                        try (InputStream inputStream = XmppService.application.getContentResolver().openInputStream(uri);
                             FileOutputStream fileOutputStream = new FileOutputStream(createTimestampedFile)) {
                            MediaFiles.copyStream(inputStream, fileOutputStream);
                        }
                        packetId = System.currentTimeMillis() + "";
                        chatMessage2 = new ChatMessage2();
                        chatMessage2.setText(editText);
                        List<ChatMessage> chatMessages2 = new ArrayList();
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.setId(timeStamp);
                        chatMessage.setType(2);
                        chatMessage.setRemoteUrl("");
                        chatMessage.setThumbnailPath("");
                        chatMessage.setReferenceId(chatMessage.getId());
                        chatMessage.setPath(createTimestampedFile.getPath());
                        chatMessage.setSize(string);
                        chatMessage.setDuration("");
                        chatMessages2.add(chatMessage);
                        chatMessage2.setAttachments(chatMessages2);
                        OutgoingMessage outgoingMessage = OutgoingMessage.create(chatMessage2, packetId, jid, true);
                        ChatTable.insertMessage(outgoingMessage,XmppService.application);
                        // The task is given an empty Void array, its input file, the output path
                        // and the ids stored above.
                        new VideoCompressTask(createTimestampedFile, out.getPath(),timeStamp,chatMessage2, packetId,jid.toString(),outgoingMessage.getMessageId()).execute(new Void[0]);


                    }
                } catch (Exception e2) {
                    Log.e("crop", "Error while creating temp file", e2);
                } catch (Throwable th) {
                    if (query != null) {
                        query.close();
                    }
                    throw th;
                }
                if (query != null) {
                    query.close();
                    return;
                }
                return;
            }
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Sends a file that is already local as a type-3 attachment, with no copy and no provider
     * query. The Long values are turned into text by concatenation, so 2048L becomes "2048" and a
     * null size or duration becomes "null".
     */
    public void sendFileUpload(String filePath,Long type2, Jid jid,Long dur) {
        String packetId = System.currentTimeMillis() + "";
        ChatMessage2 chatMessage2 = new ChatMessage2();
        chatMessage2.setText("");
        ArrayList<ChatMessage> chatMessages2 = new ArrayList();
        ChatMessage chatMessage = new ChatMessage();
        // The attachment id comes from a second clock read, so it may equal packetId or exceed it
        // slightly.
        chatMessage.setId(System.currentTimeMillis()+"");
        chatMessage.setType(3);

        chatMessage.setRemoteUrl("");
        chatMessage.setThumbnailPath("");
        chatMessage.setReferenceId(chatMessage.getId());
        chatMessage.setPath(filePath);
        chatMessage.setSize( ""+type2);
        chatMessage.setDuration(""+dur);
        chatMessage.setPreviewPath("");

        chatMessages2.add(chatMessage);
        chatMessage2.setAttachments(chatMessages2);
        OutgoingMessage outgoingMessage = OutgoingMessage.create(chatMessage2, packetId, jid, true);
        ChatTable.insertMessage(outgoingMessage,XmppService.application);
        UploadDocumentsService.start(XmppService.application, outgoingMessage.getBody(), chatMessage.getId(),chatMessage.getPath(), Parcels.wrap(chatMessage2), jid.toString(), outgoingMessage.getMessageId(), 3);
    }

    /**
     * Ignores a null path; otherwise it defers the work to an IncomingMessageTask on the caller's
     * Looper, so this method itself stores nothing.
     */
    public void sendRemoteFile(String caption, String filePath, Jid jid) {
        if (filePath == null) {
            return;
        }
        new Handler().post(new IncomingMessageTask(this,filePath,jid,caption));

    }

    /**
     * Uses the same deferral as sendRemoteFile, guarded on file; arg, source, file and the
     * recipient go to a ReceivedMessageTask in that order.
     */
    public void sendRemoteMedia(String source, String file, final Jid to, String arg) {
        if (file== null) {
            return;
        }

        new Handler().post(new ReceivedMessageTask(this, arg, source, file,to));

    }

    /**
     * Text is stored and then queued like sendLocation; create types it 1, or 7 when URLUtil
     * accepts the text as a URL, or 5 for a URL with the map prefix.
     */
    public void sendTextMessage(String message, final Jid chatRoomJid) {
        String llid = System.currentTimeMillis()+"";
        ChatMessage2 chatMessage2 = new ChatMessage2();
        chatMessage2.setText(message);
        chatMessage2.setAttachments(new ArrayList<ChatMessage>());
        ChatTable.insertMessage(OutgoingMessage.create(chatMessage2,llid, chatRoomJid,true),XmppService.application);
        postChatUpdate(chatRoomJid, chatMessage2, llid);
    }

    /**
     * An UploadStateUpdater is queued only when UploadDocumentsService is not already running.
     */
    public void resumeUploads(Jid jid) {
        if (!isServiceRunning(UploadDocumentsService.class)) {
            new Handler().post(new UploadStateUpdater(this,jid));
        }
    }


    /**
     * Sends a receipt for messageId with the code 99; a stringprep failure is printed and
     * otherwise ignored.
     */
    public void sendAck(Jid jid, String messageId) {
        try {
            XmppMessageListener.sendReceipt(jid,messageId,99);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Announces connection changes as broadcasts with the action xmpp_connected or
     * xmpp_disconnected, so receivers must register for these exact strings.
     */
    public void broadcastConnectionState(boolean isConnected) {
        if (isConnected) {
            XmppService.application.sendBroadcast(new Intent("xmpp_connected"));
        } else {
            XmppService.application.sendBroadcast(new Intent("xmpp_disconnected"));
        }
    }

    /**
     * Sends a video without compression: it copies the video into a timestamped .mp4, takes a
     * frame as a JPEG thumbnail, stores the message and the attachment, then starts
     * UploadDocumentsService with type 2. A failed thumbnail does not stop the send, while an I/O
     * failure during the copy is printed and nothing is stored. The cursor is closed in the
     * finally block even when other exceptions propagate.
     */
    public void sendVideoWithThumbnail(Uri uri, Jid jid, String message) {

        String llid= "";
        File out = null;
        File createTimestampedFile = null;

        if (uri != null) {
            Cursor query = XmppService.application.getContentResolver().query(uri, null, null, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        query.getString(query.getColumnIndex("_display_name"));
                        int columnIndex = query.getColumnIndex("_size");
                        String string;
                        if (query.isNull(columnIndex)) {
                            string = "Unknown";
                        } else {
                            string = query.getString(columnIndex);
                        }

                        try {
                            out = MediaFiles.createTimestampedFile(MediaUtils.folderPath, ".mp4");
                            try (InputStream inputStream = XmppService.application.getContentResolver().openInputStream(uri);
                                 FileOutputStream fileOutputStream = new FileOutputStream(out)) {
                                MediaFiles.copyStream(inputStream, fileOutputStream);
                            }

                            // The retriever is released in finally, so its native resources are
                            // freed even if setDataSource or the frame grab throws.
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            Bitmap bmp;
                            try {
                                mmr.setDataSource(out.getPath());

                                // OPTION_NEXT_SYNC picks the first sync frame at or after time 0
                                // microseconds.
                                bmp = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                            } finally {
                                mmr.release();
                            }

                            createTimestampedFile = null;
                            FileOutputStream outretruned = null;

                            // Thumbnail failures are printed and the send continues; this includes
                            // a null frame, which makes compress throw. thumbPath is empty only if
                            // the thumbnail file itself could not be created.
                            try {
                                createTimestampedFile = MediaFiles.createTimestampedFile(MediaUtils.THUMB_FILE, ".jpg");
                                // Write the compressed bitmap at the destination specified by filename.
                                outretruned =new FileOutputStream(createTimestampedFile);
                                // Quality 100 is the highest JPEG quality; the stream it writes to
                                // is closed in the finally block.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outretruned);

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            } finally {
                                try {
                                    if (outretruned != null) {
                                        outretruned.close();
                                    }
                                } catch (IOException e2) {
                                    e2.printStackTrace();
                                }
                            }

                            String thumbPath = createTimestampedFile != null ? createTimestampedFile.getPath() : "";
                            llid = System.currentTimeMillis() + "";
                            ChatMessage2 chatMessage2 = new ChatMessage2();
                            chatMessage2.setText(message);
                            List<ChatMessage> chatMessages2 = new ArrayList();
                            ChatMessage chatMessage = new ChatMessage();
                            String timeStamp2;
                            timeStamp2 = System.currentTimeMillis() + "";
                            chatMessage.setId(timeStamp2);
                            chatMessage.setType(2);
                            chatMessage.setRemoteUrl("");
                            // The thumbnail path is used as both the thumbnail and the preview
                            // path; loadPendingMessages resends an attachment message only when
                            // the preview path read back from MessageProvider is non-empty.
                            chatMessage.setThumbnailPath(thumbPath);
                            chatMessage.setReferenceId(chatMessage.getId());
                            chatMessage.setPath(out.getPath());
                            chatMessage.setSize(string);
                            chatMessage.setDuration("");
                            chatMessage.setPreviewPath(thumbPath);
                            chatMessages2.add(chatMessage);
                            chatMessage2.setAttachments(chatMessages2);
                            OutgoingMessage outgoingMessage = OutgoingMessage.create(chatMessage2, llid, jid, true);
                            ChatTable.insertMessage(outgoingMessage, XmppService.application);
                            MessageProvider.insertAttachment(XmppService.application, timeStamp2, out.getPath(), thumbPath);
                            // Type 2 matches the attachment type, and the uncompressed copy is
                            // what gets uploaded.
                            UploadDocumentsService.start(XmppService.application, outgoingMessage.getBody(), chatMessage.getId(), chatMessage.getPath(), Parcels.wrap(chatMessage2), jid.toString(), outgoingMessage.getMessageId(), 2);

                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }



                    }
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
            } else {
                if (query != null) {
                    query.close();
                }
            }
        }
    }

    /**
     * Sends a document at an existing local path as a type-1 attachment with no copy; the path
     * also serves as the preview path, and size and duration are not set. llid and timeStamp are
     * separate clock reads used for the body and the attachment id.
     */
    public void sendDocumentFile(String message, String path, Jid jid) {
        String llid= System.currentTimeMillis() + "";
        String timeStamp = "";

        ChatMessage2 chatMessage2 = new ChatMessage2();
        chatMessage2.setText(message);
        List<ChatMessage> chatMessages2 = new ArrayList();
        ChatMessage chatMessage = new ChatMessage();
        timeStamp = System.currentTimeMillis() + "";
        chatMessage.setId(timeStamp);
        chatMessage.setType(1);
        chatMessage.setRemoteUrl("");
        chatMessage.setThumbnailPath("");
        chatMessage.setReferenceId(chatMessage.getId());
        chatMessage.setPath(path);
        chatMessage.setPreviewPath(path);
        chatMessages2.add(chatMessage);
        chatMessage2.setAttachments(chatMessages2);
        OutgoingMessage outgoingMessage = OutgoingMessage.create(chatMessage2, llid, jid, true);
        ChatTable.insertMessage(outgoingMessage, XmppService.application);
        UploadDocumentsService.start(XmppService.application, outgoingMessage.getBody(), chatMessage.getId(), path, Parcels.wrap(chatMessage2), jid.toString(), outgoingMessage.getMessageId(), 1);

    }

    /**
     * The parameter names do not match their use: state is the file path that is stored and
     * uploaded, path becomes the thumbnail and preview path, and message is stored as the size.
     * The caption is always empty and the attachment type is 4.
     */
    public void sendDownloadedFile(String path, String state, Jid jid, String message) {
        String idMessage = System.currentTimeMillis()+"";
        ChatMessage2 chatMessage2 = new ChatMessage2();
        chatMessage2.setText("");
        ArrayList<ChatMessage> chatMessages2 = new ArrayList();
        ChatMessage chatMessage = new ChatMessage();
        String timeStamp = System.currentTimeMillis() + "";
        chatMessage.setId(timeStamp);
        // The file name is the text after the last '/', so "/a/b/report.pdf" gives "report.pdf";
        // with no '/', lastIndexOf returns -1 and the whole string is kept.
        chatMessage.setFileName(state.substring(state.lastIndexOf("/") + 1));
        chatMessage.setType(4);
        chatMessage.setRemoteUrl("");
        chatMessage.setThumbnailPath(path);
        chatMessage.setReferenceId(chatMessage.getId());
        chatMessage.setPath(state);
        chatMessage.setSize(message);
        chatMessage.setDuration("");
        chatMessage.setPreviewPath(path);
        chatMessages2.add(chatMessage);
        chatMessage2.setAttachments(chatMessages2);

        OutgoingMessage outgoingMessage = OutgoingMessage.create(chatMessage2,idMessage, jid,true);
        ChatTable.insertMessage(outgoingMessage,XmppService.application);
        MessageProvider.insertAttachment(XmppService.application,timeStamp,state,"");
        UploadDocumentsService.start(XmppService.application,outgoingMessage.getBody(),chatMessage.getId(),chatMessage.getPath(),  Parcels.wrap(chatMessage2),jid.toString(),outgoingMessage.getMessageId(),4);

    }

    /**
     * Nothing is deleted here; it only calls ChatTable.markRead for this friend.
     */
    public void clearChat(Jid friend) {

        ChatTable.markRead(XmppService.application,friend);
    }

    // Resends own messages to this contact that are still waiting to be sent.
    public void loadPendingMessages(Jid jid) {

        // With no connection nothing is queried, so pending messages stay stored for a later call.
        if (XmppManager.getInstance().isConnected()){
            Cursor unReadMessages;
            Uri contentUri = ChatTable.ChatColumns.contentUri;
            // Selects this contact's own messages (isMe = 1) that have status 1.
            String where = "isMe = 1 and JID = ? and status = 1";
            // The JID is reduced to a lowercased bare address with any resource dropped, so
            // Bob@Host/res becomes bob@host, the same form OutgoingMessage.create uses when it
            // saves attachments.
            String[] whereArgs = new String[]{jid.getLocalpartOrNull().toString().toLowerCase() + "@" + jid.getDomain().toString().toLowerCase()};
            unReadMessages = XmppService.application.getContentResolver().query(contentUri, null, where, whereArgs, null);
            if (unReadMessages == null)return;
            while (unReadMessages.moveToNext())
            {

                int type = unReadMessages.getInt(unReadMessages.getColumnIndex("type"));

                // Any type value not listed below is skipped and not resent.
                switch (type)
                {
                    case 0:
                        final ChatMessage2 chatMessage2 = new ChatMessage2();
                        chatMessage2.setText(unReadMessages.getString(unReadMessages.getColumnIndex("message")));
                        ArrayList<ChatMessage> chatMessages = new ArrayList<>();

                        Cursor data = null;
                        Uri contentUri1 = MessageProvider.MessageUris.contentUri;
                        String where1 = "chatID = ?";
                        // Attachments are looked up by the row's idChat, which is also passed on
                        // as the send id.
                        String[] where1Args = new String[]{unReadMessages.getString(unReadMessages.getColumnIndex("idChat"))};
                        data = XmppService.application.getContentResolver().query(contentUri1, null, where1, where1Args, null);
                        if (data != null) {
                            while (data.moveToNext()) {
                                ChatMessage chat = MessageProvider.fromCursor(data);
                                chatMessages.add(chat);
                            }

                        }

                        // An attachment message is resent only if it has attachments and the first
                        // one has a non-empty preview path; otherwise it stays pending.
                        if (chatMessages.size()>0 && chatMessages.get(0).getPreviewPath() !=null  &&  !chatMessages.get(0).getPreviewPath().isEmpty() ) {
                            chatMessage2.setAttachments(chatMessages);
                            postChatUpdate(jid, chatMessage2, unReadMessages.getString(unReadMessages.getColumnIndex("idChat")));
                        }

                        if (data != null) {
                            data.close();
                        }
                        break;
                    case 5:
                        final ChatMessage2 chatMessage2loc = new ChatMessage2();
                        chatMessage2loc.setText(unReadMessages.getString(unReadMessages.getColumnIndex("message")));
                        ArrayList<ChatMessage> chatMessagesLoc = new ArrayList<>();

                        // Location rows are resent as their stored text with an empty attachment
                        // list, the same shape sendLocation first sent.
                        chatMessage2loc.setAttachments(chatMessagesLoc);
                        postChatUpdate(jid, chatMessage2loc, unReadMessages.getString(unReadMessages.getColumnIndex("idChat")));


                        break;
                    // Plain-text (1) and link (7) rows share one path and are resent as text only.
                    case 1:
                    case 7:
                        final ChatMessage2 chatMessage2Media = new ChatMessage2();
                        chatMessage2Media.setText(unReadMessages.getString(unReadMessages.getColumnIndex("message")));
                        ArrayList<ChatMessage> chatMessagesMedia = new ArrayList<>();

                        chatMessage2Media.setAttachments(chatMessagesMedia);
                        postChatUpdate(jid, chatMessage2Media, unReadMessages.getString(unReadMessages.getColumnIndex("idChat")));


                        break;
                }
            }
            unReadMessages.close();

        }

    }

}
