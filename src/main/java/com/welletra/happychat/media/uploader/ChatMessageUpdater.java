/*
 * Runnable that UploadCallback posts to the main looper after a successful upload. It blanks the
 * local file and thumbnail paths on the first ChatMessage of the callback's message, then sends
 * that message over XMPP to the stored JID and chat.
 */
package com.welletra.happychat.media.uploader;

import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.xmpp.XmppManager;

import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

class ChatMessageUpdater implements Runnable {
    final UploadCallback callback;

    ChatMessageUpdater(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // clear the path fields of the first media item, then send the message to the chat
        ((ChatMessage) callback.message.getMessages().get(0)).setLocalPath("");
        ((ChatMessage) callback.message.getMessages().get(0)).setLocalThumbPath("");
        try {
            // A JID that fails stringprep only prints a stack trace; the message is not sent and
            // no status is changed here.
            XmppManager.getInstance().sendChatMessage(JidCreate.from(callback
                    .jid), callback.message, callback.chatId);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }
}
