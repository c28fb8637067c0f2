/*
 * Stores and announces a message from another user, skipping any whose sender localpart equals the
 * connected user's. The JSON payload becomes a ChatMessage2, wrapped in an OutgoingMessage that
 * records the sender's resource. That message is inserted through ChatTable, and a package-scoped
 * "xmpp_message" intent carries the full sender JID, the message text and the ID.
 */
package com.welletra.happychat.chat;

import android.content.Intent;

import com.google.gson.Gson;

import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppService;

import org.jxmpp.jid.Jid;

    class ReceivedMessageTask implements Runnable {

        /**
         * This is compared with the connection's own localpart to drop the user's own messages.
         */
        final String senderLocalpart;
        final String payload;
        final String messageId;

        final Jid from;


        final ChatMessageSender owner;

        ReceivedMessageTask(ChatMessageSender owner, String senderLocalpart, String payload,
                            String messageId, Jid from)
        {
            this.owner = owner;
            this.senderLocalpart = senderLocalpart;
            this.payload = payload;
            this.messageId = messageId;
            this.from = from;
        }

        @Override
        public void run() {

            // Skip messages sent by the logged-in user
            if(!XmppManager.getConnection().getUser().getLocalpart().toString().equals(senderLocalpart)) {



                final OutgoingMessage outMessage = OutgoingMessage.create(
                        new Gson().fromJson(payload, ChatMessage2.class),
                        messageId, from, false);

                // A bare JID gives an empty resource, so the stored resource is then "".
                outMessage.setResource("" + from.getResourceOrEmpty().toString());

                ChatTable.insertMessage(outMessage,
                        XmppService.application);

                // This broadcast is sent for every accepted message, and "from" is the whole JID
                // including any resource.
                XmppService.application.sendBroadcast(new Intent("xmpp_message")
                        .setPackage(XmppService.application.getPackageName())
                        .putExtra("from", from.toString())

                        //message
                        .putExtra("message", new Gson().fromJson(payload, ChatMessage2.class).getMessage())
                        .putExtra("ID", messageId));



            }

    }
    }
