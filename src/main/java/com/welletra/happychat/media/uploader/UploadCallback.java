package com.welletra.happychat.media.uploader;

import android.os.Handler;

import com.google.gson.Gson;

import com.welletra.happychat.chat.OutgoingMessage;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.media.uploader.models.UploadResponse;
import com.welletra.happychat.xmpp.XmppService;

import retrofit2.Response;

import java.io.File;

import org.jxmpp.jid.impl.JidCreate;

/**
 * Handles the server reply for one upload. It reads the service's fields, so they must still hold
 * the values of the upload that started this call.
 */
class UploadCallback implements retrofit2.Callback<String> {
    final UploadDocumentsService service;
    final File file;
    final Gson gson;

    UploadCallback(UploadDocumentsService service, File file, Gson gson) {
        this.service = service;
        this.file = file;
        this.gson = gson;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        service.onUploadComplete(file.getPath());
        // A failed call marks the media with status 1.
        MessageProvider.updateStatus(XmppService.application, service.mediaId, 1, "");
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, Response<String> response) {
        if (response.code() == 200) {
            String json1 = response.body();
            try {
                // Listeners hear that the upload finished before the reply is checked, so they are
                // told even when the server reports a failure.
                UploadListenerRegistry.getInstance().notifyFinished(file.getPath());

                // Surrounding quotes are stripped before gson.a reads the reply as UploadResponse.
                json1 = UploadDocumentsService.stripQuotes(json1);
                UploadResponse uploadResponse = gson.fromJson(json1, UploadResponse.class);
                if (uploadResponse.getStatus() == 1) {

                    ((ChatMessage) service.message.getMessages().get(0)).setMediaUrl(uploadResponse.getData().getMediaUrl());
                    ((ChatMessage) service.message.getMessages().get(0)).setThumbUrl(uploadResponse.getData().getThumbUrl());
                    ((ChatMessage) service.message.getMessages().get(0)).setLocalPath(service.filePath);

                    OutgoingMessage m = OutgoingMessage.create(service.message,service.chatId, JidCreate.from(service.jid), true);
                    // The creation date is used as the message id.
                    m.setMessageId(service.creationDate);
                    ChatTable.insertMessage(m, XmppService.application);
                    // new Handler() binds to the looper of the thread running this callback, so
                    // that thread must have one. Sending happens after the insert above.
                    new Handler().post(new ChatMessageUpdater(UploadCallback.this));
                    MessageProvider.updateStatus(XmppService.application, service.mediaId, 3, "");

                }else{
                    MessageProvider.updateStatus(XmppService.application, service.mediaId, 1, "");
                }
            } catch ( Exception e) {
                // A parse failure, missing data or a missing first message item also ends with
                // status 1.
                MessageProvider.updateStatus(XmppService.application, service.mediaId, 1, "");
            }
        }
    }
}
