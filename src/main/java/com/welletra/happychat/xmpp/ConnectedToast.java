/*
 * Runnable that shows a short "Connected!" toast using the listener's manager context; the
 * listener posts it on the main looper after authentication.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class ConnectedToast implements Runnable {
    final XmppManager.ConnectionEventListener connectionListener;

    ConnectedToast(XmppManager.ConnectionEventListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void run() {
        Toast.makeText(connectionListener.xmppManager.context, "Connected!", Toast.LENGTH_SHORT).show();
    }
}
