/*
 * Sends one ChatMessage2 to a recipient through the shared XmppManager with the caller's packet
 * ID. If there is no connection, it calls enableReceiptsAndSend("onCreate") instead and never
 * hands this message over.
 */
package com.welletra.happychat.chat;

import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.xmpp.XmppManager;

import org.jxmpp.jid.Jid;

    class SendChatTask implements Runnable {

        final Jid recipient;
        final ChatMessage2 message;
        final String packetId;



        final ChatMessageSender owner;

        SendChatTask(ChatMessageSender owner, Jid recipient, ChatMessage2 message, String packetId)
        {
            this.owner = owner;
            this.recipient = recipient;
            this.message = message;
            this.packetId = packetId;
        }

        @Override
        public void run() {

            if (XmppManager.getInstance().isConnected()) {
                XmppManager.getInstance().sendChatMessage(recipient, message, packetId);

            } else {
                XmppManager.getInstance().enableReceiptsAndSend("onCreate");

            }
        }
    }
