/*
 * Shows a short toast naming the task's tag and an XMPP error, for example "(abc)XMPPException: "
 * when the tag is abc.
 */
package com.welletra.happychat.xmpp;

import android.widget.Toast;

class XmppExceptionToastRunnable implements Runnable {
    final ReceiptSendTask connection;

    XmppExceptionToastRunnable(ReceiptSendTask connection) {
        this.connection = connection;
    }

    public void run() {
        Toast.makeText(connection.manager.context, "(" + connection.tag + ")XMPPException: ", Toast.LENGTH_SHORT).show();
    }
}
