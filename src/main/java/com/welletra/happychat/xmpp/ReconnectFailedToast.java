/*
 * Runnable that shows a short toast after an automatic reconnection fails, using the listener's
 * manager context; the listener posts it on the main looper.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class ReconnectFailedToast implements Runnable {
    final XmppManager.ConnectionEventListener connectionListener;

    ReconnectFailedToast(XmppManager.ConnectionEventListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void run() {
        Toast.makeText(connectionListener.xmppManager.context, "ReconnectionFailed!", Toast.LENGTH_SHORT).show();
    }
}
