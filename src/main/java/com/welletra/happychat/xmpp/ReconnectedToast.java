/*
 * Runnable that shows a short toast after a reconnection succeeds, using the listener's manager
 * context; the listener posts it on the main looper.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class ReconnectedToast implements Runnable {
    final XmppManager.ConnectionEventListener connectionListener;

    ReconnectedToast(XmppManager.ConnectionEventListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void run() {
        Toast.makeText(connectionListener.xmppManager.context, "REConnected!", Toast.LENGTH_SHORT).show();
    }
}
