package com.welletra.happychat.xmpp;

import android.content.Intent;

/**
 * Runs after a login: tells the open chat screens that the account is logged in, so group chats
 * join their rooms again.
 */
class AuthenticatedThreadTask implements Runnable {
    final XmppManager.ConnectionEventListener listener;

    AuthenticatedThreadTask(XmppManager.ConnectionEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        XmppService.application.sendBroadcast(new Intent("alreadyLoggedIn").setPackage(XmppService.application.getPackageName()));
    }
}
