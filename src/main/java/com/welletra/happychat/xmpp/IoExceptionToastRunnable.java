/*
 * Shows a short toast naming the task's tag and an I/O error, for example "(abc)IOException: "
 * when the tag is abc.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class IoExceptionToastRunnable implements Runnable {
    final ReceiptSendTask connection;

    IoExceptionToastRunnable(ReceiptSendTask connection) {
        this.connection = connection;
    }

    public void run() {
        Toast.makeText(connection.manager.context, "(" + connection.tag + ")IOException: ", Toast.LENGTH_SHORT).show();
    }
}
