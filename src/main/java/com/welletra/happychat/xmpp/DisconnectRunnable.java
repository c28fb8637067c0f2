/*
 * When run, disconnects the connection held in the given XmppManager's connection field.
 */
package com.welletra.happychat.xmpp;

class DisconnectRunnable implements Runnable {
    final XmppManager connection;

    DisconnectRunnable(XmppManager connection) {
        this.connection = connection;
    }

    public void run() {
        connection.connection.disconnect();
    }
}
