package com.welletra.happychat.xmpp;

import android.os.Handler;
import android.os.Looper;

import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;

/**
 * Receives a room's messages on Smack's thread and handles them on the main thread.
 */
class GroupMessageListener implements MessageListener {
    final XmppManager manager;

    GroupMessageListener(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void processMessage(Message message) {
        Handler handler = manager.handler != null ? manager.handler : new Handler(Looper.getMainLooper());
        handler.post(manager.new IncomingMessageTask(message));
    }
}
