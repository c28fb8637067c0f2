/*
 * Reacts to the server's reply to one upload. A 200 reply is stripped of quotes and parsed as an
 * UploadResponse. On status 1, the returned URLs go into the first ChatMessage, the message is
 * stored and then sent from the main thread, and the media row gets status 3. Every other outcome
 * sets the row to status 1.
 */
package com.welletra.happychat.media.uploader;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import com.welletra.happychat.chat.OutgoingMessage;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.media.uploader.models.UploadResponse;
import com.welletra.happychat.xmpp.XmppService;

import retrofit2.Response;

import java.io.File;

import org.jxmpp.jid.impl.JidCreate;

/**
 * Handles the server reply for one upload. It keeps the service's values of the upload that
 * started this call, as the service may take the next upload before this reply comes.
 */
class UploadCallback implements retrofit2.Callback<String> {
    final UploadDocumentsService service;
    final File file;
    final Gson gson;
    final String chatId, filePath, mediaId, jid, creationDate;
    final ChatMessage2 message;

    UploadCallback(UploadDocumentsService service, File file, Gson gson) {
        this.service = service;
        this.file = file;
        this.gson = gson;
        chatId = service.chatId;
        filePath = service.filePath;
        mediaId = service.mediaId;
        jid = service.jid;
        creationDate = service.creationDate;
        message = service.message;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        // onUploadComplete has an empty body, and registry listeners are not told of this end,
        // unlike on a non-200 reply.
        service.onUploadComplete(file.getPath());
        MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, Response<String> response) {
        if (response.code() == 200) {
            String json1 = response.body();
            try {
                // Listeners hear that the upload finished before the reply is parsed, so they are
                // told even when parsing then fails.
                UploadListenerRegistry.getInstance().notifyFinished(file.getPath());

                // Removes the quotes around the whole reply so that Gson sees bare JSON.
                json1 = UploadDocumentsService.stripQuotes(json1);
                UploadResponse uploadResponse = gson.fromJson(json1, UploadResponse.class);
                if (uploadResponse.getStatus() == 1) {

                    ((ChatMessage) message.getMessages().get(0)).setMediaUrl(uploadResponse.getData().getMediaUrl());
                    ((ChatMessage) message.getMessages().get(0)).setThumbUrl(uploadResponse.getData().getThumbUrl());
                    ((ChatMessage) message.getMessages().get(0)).setLocalPath(filePath);

                    OutgoingMessage m = OutgoingMessage.create(message,chatId, JidCreate.from(jid), true);
                    // The message id is the creation date from the intent that started this
                    // upload, taken from this callback's own copy.
                    m.setMessageId(creationDate);
                    ChatTable.insertMessage(m, XmppService.application);
                    // Sending happens on the main thread, after the insert above.
                    new Handler(Looper.getMainLooper()).post(new ChatMessageUpdater(UploadCallback.this));
                    MessageProvider.updateStatus(XmppService.application, mediaId, 3, "");

                }else{
                    MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
                }
            } catch ( Exception e) {
                // A null body, malformed JSON, missing data and a JID that fails to parse all end
                // up here and get the same status.
                MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
            }
        } else {
            UploadListenerRegistry.getInstance().notifyFinished(file.getPath());
            MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
        }
    }
}
