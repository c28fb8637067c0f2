/*
 * Runnable that shows a short toast when the connection closes normally, using the listener's
 * manager context; the listener posts it on the main looper.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class ConnectionClosedToast implements Runnable {
    final XmppManager.ConnectionEventListener connectionListener;

    ConnectionClosedToast(XmppManager.ConnectionEventListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void run() {
        Toast.makeText(connectionListener.xmppManager.context, "ConnectionCLosed!", Toast.LENGTH_SHORT).show();
    }
}
