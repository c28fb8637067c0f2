/*
 * Records delivery receipts. Each receipt received is passed, with its message id and sender, to
 * ChatTable.markDelivered, using the application stored by XmppService.configure.
 */
package com.welletra.happychat.xmpp;

import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener;
import org.jxmpp.jid.Jid;

import com.welletra.happychat.provider.ChatTable;

class ReceiptListener implements ReceiptReceivedListener {
    final ReceiptSendTask connection;

    ReceiptListener(ReceiptSendTask connection) {
        this.connection = connection;
    }

    @Override
    public void onReceiptReceived(Jid from, Jid to, String id, Stanza receipt) {
        ChatTable.markDelivered(XmppService.application, id, from);
    }
}
