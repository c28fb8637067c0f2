/*
 * Runs on the chat activity's handler and reacts to XMPP broadcast actions. Depending on the
 * action, it updates the activity's connection flag, loads pending messages, marks the chat read,
 * joins group chats or acknowledges incoming messages. Actions not listed do nothing.
 */
package com.welletra.happychat.chat;

import android.content.Intent;

import com.welletra.happychat.provider.ChatTable;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

class IntentActionRunnable implements Runnable {
    final ChatBroadcastReceiver chatActivityHolder;
    final Intent intent;

    IntentActionRunnable(ChatBroadcastReceiver chatActivityHolder, Intent intent) {
        this.chatActivityHolder = chatActivityHolder;
        this.intent = intent;
    }

    @Override
    public void run() {


        switch (intent.getAction()) {
            case "alreadyLoggedIn":
                // Only group chats need a join, so single chats stop here.
                if (!chatActivityHolder.activity.getIsGroup()) {
                    return;
                }
                chatActivityHolder.activity.joinToGroup();
                break;
            case "xmpp_connected":
                chatActivityHolder.activity.xmppConnected = true;
                // On reconnect, queued outgoing messages for this chat are loaded before the chat
                // is marked read. Group chats then rejoin.
                ChatMessageSender.getInstance().loadPendingMessages(chatActivityHolder.activity.user);
                ChatTable.markRead(chatActivityHolder.activity, chatActivityHolder.activity.user);
                if (!chatActivityHolder.activity.getIsGroup()) {
                    return;
                }
                chatActivityHolder.activity.joinToGroup();
                break;
            case "xmpp_disconnected":
                chatActivityHolder.activity.xmppConnected = false;
                break;
            case "xmpp_message":

                try {
                    // An ack is sent only when the sender's localpart matches the open chat's,
                    // compared in lower case. For example, a from of Chat1@host/res matches user
                    // chat1@host.
                    if (JidCreate.from(intent.getStringExtra("from")).getLocalpartOrNull().toString().toLowerCase().equals(chatActivityHolder.activity.user.getLocalpartOrNull().toString().toLowerCase())) //check current user.
                        ChatMessageSender.getInstance().sendAck(chatActivityHolder.activity.user, intent.getStringExtra("ID"));

                } catch (XmppStringprepException e) {
                    // A from value that cannot be parsed is only logged, and no ack is sent.
                    e.printStackTrace();
                }
                break;
        }
    }


}
