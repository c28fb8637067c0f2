/*
 * Shows a short toast naming the task's tag and a Smack error, for example "(abc)SMACKException: "
 * when the tag is abc.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class SmackExceptionToastRunnable implements Runnable {
    final ReceiptSendTask connection;

    SmackExceptionToastRunnable(ReceiptSendTask connection) {
        this.connection = connection;
    }

    public void run() {
        Toast.makeText(connection.manager.context, "(" + connection.tag + ")SMACKException: ", Toast.LENGTH_SHORT).show();
    }
}
