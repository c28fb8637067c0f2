/*
 * Runnable that shows a short toast after the connection closes on an error, using the listener's
 * manager context; the listener posts it on the main looper.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class ConnectionErrorToast implements Runnable {
    final XmppManager.ConnectionEventListener connectionListener;

    ConnectionErrorToast(XmppManager.ConnectionEventListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void run() {
        Toast.makeText(connectionListener.xmppManager.context, "ConnectionClosedOn Error!!", Toast.LENGTH_SHORT).show();
    }
}
