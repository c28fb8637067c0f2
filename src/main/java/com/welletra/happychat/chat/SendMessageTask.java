/*
 * Runnable that sends text for a chat thread through the XmppManager singleton as the activity's
 * user. Before the send it blanks the body and attachment of the thread's first message, so the
 * thread must hold at least one message.
 */
package com.welletra.happychat.chat;

class SendMessageTask implements Runnable{

    final ChatPageActivity activity;
    final com.welletra.happychat.models.ChatMessage2 thread;
    final String text;

    SendMessageTask(ChatPageActivity chatPageActivity, com.welletra.happychat.models.ChatMessage2 thread, String text){
        this.activity = chatPageActivity;
        this.thread = thread;
        this.text = text;
    }

    @Override
    public void run() {

        ((com.welletra.happychat.models.ChatMessage) thread.getMessages().get(0)).setBody("");
        ((com.welletra.happychat.models.ChatMessage) thread.getMessages().get(0)).setAttachment("");

        com.welletra.happychat.xmpp.XmppManager.getInstance().sendChatMessage(
                activity.user,
                thread,
                text);


    }
}
