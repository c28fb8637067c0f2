/*
 * Runs one incoming chat stanza as a Runnable and picks its handling by the message ID prefix. IDs
 * starting with "88_" update one stored message's status, and IDs starting with "99_" update the
 * chat's status for the sender. Any other ID is parsed from JSON into a ChatMessage2 and inserted
 * through ChatTable. It is then announced with a package-scoped "xmpp_message" broadcast unless
 * the sender's chat is the one held in ChatMessageSender.currentJid.
 */
package com.welletra.happychat.chat;

import android.content.Intent;

import com.google.gson.Gson;

import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.xmpp.XmppService;

import org.jxmpp.jid.Jid;

    class IncomingMessageTask implements Runnable {

        final String messageId;
        final Jid from;

        final String payload;

        final ChatMessageSender owner;

        IncomingMessageTask(ChatMessageSender owner, String messageId, Jid from, String payload)
        {
            this.owner = owner;

            this.messageId = messageId;
            this.from = from;


            this.payload = payload;


        }

        @Override
        public void run() {

            if (messageId.startsWith("88_")) {
                // The second underscore-separated part is the target ID, so "88_abc" gives
                // components[1] = "abc". The ID must have text after the prefix, because split
                // drops trailing empty parts.
                String[] components = messageId.split("_");
                ChatTable.updateMessageStatus(XmppService.application, components[1], from);
            }else if (messageId.startsWith("99_")) {

                ChatTable.updateChatStatus(XmppService.application, from);

            } else {
                // The payload is parsed here for storage and parsed again below for the broadcast
                // text.
                final ChatMessage2 chatMessage2 = new Gson().fromJson(payload, ChatMessage2.class);

                ChatTable.insertMessage(OutgoingMessage.create(chatMessage2, messageId, from, false),
                        XmppService.application);

                // Only announce the message when its chat is not the one currently open
                Jid currentJid = ChatMessageSender.currentJid;
                // Chats are matched by localpart only, so a message from alice@host/phone counts
                // as the open chat when currentJid is alice@host.
                if (currentJid == null || !currentJid.getLocalpartOrNull().equals(from.getLocalpartOrNull())) {
                    XmppService.application.sendBroadcast(new Intent("xmpp_message")
                            .setPackage(XmppService.application.getPackageName())
                            .putExtra("from", "" + from.getLocalpartOrNull() + "@" + from.getDomain())
                            .putExtra("ID", messageId)

                            //message
                            .putExtra("message", new Gson().fromJson(payload, ChatMessage2.class).getMessage()));

                }

            }




        }
    }
