/*
 * Shows a long toast with the task's tag followed by "=>connecting....", using the context held by
 * the task's manager.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class ConnectingToastRunnable implements Runnable {
    final ReceiptSendTask connection;

    ConnectingToastRunnable(ReceiptSendTask connection) {
        this.connection = connection;
    }

    public void run() {
        Toast.makeText(connection.manager.context, connection.tag + "=>connecting....", Toast.LENGTH_LONG).show();
    }
}
