/*
 * Prepares and opens the shared XMPP connection on a worker thread. On the first run for a given
 * connection object, it turns on automatic delivery-receipt requests and adds the receipt and
 * ping-failure listeners; later runs skip that step. The result is true when the connection was
 * already logged in or connect succeeded. It is false when there is no connection, when the
 * connection is open but not logged in, or when connecting fails.
 */
package com.welletra.happychat.xmpp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;

import java.io.IOException;

/**
 * Connects the shared connection off the main thread, with delivery receipts and ping failures
 * reported to this app. A connection already logged in is only announced ("alreadyLoggedIn").
 * The tag names the caller in the optional toasts.
 */
class ReceiptSendTask extends AsyncTask<Void, Void, Boolean> {
    final XmppManager manager;
    final String tag;
    /**
     * Tracks the connection whose listeners are registered; a new connection object gets its own
     * set.
     */
    private static XMPPTCPConnection listenedConnection;

    ReceiptSendTask(XmppManager manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }

    private void toast(Runnable toast) {
        // Runnables go to the main looper because doInBackground runs off the main thread.
        if (XmppManager.showToasts) {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        XMPPTCPConnection connection = XmppManager.connection;
        if (connection == null) {
            return false;
        }
        // The class lock stops two tasks running at once from both registering listeners on the
        // same connection.
        synchronized (ReceiptSendTask.class) {
            if (listenedConnection != connection) {
                DeliveryReceiptManager receipts = DeliveryReceiptManager.getInstanceFor(connection);
                receipts.autoAddDeliveryReceiptRequests();
                receipts.addReceiptReceivedListener(new ReceiptListener(this));
                PingManager.getInstanceFor(connection).registerPingFailedListener(manager);
                listenedConnection = connection;
            }
        }
        if (connection.isConnected() && connection.isAuthenticated()) {
            XmppService.application.sendBroadcast(new Intent("alreadyLoggedIn").setPackage(XmppService.application.getPackageName()));
            return true;
        }
        // Connected but not logged in: it returns false without calling connect again.
        if (connection.isConnected()) {
            return false;
        }
        toast(new ConnectingToastRunnable(this));
        try {
            connection.connect();
            return true;
        } catch (IOException e) {
            toast(new IoExceptionToastRunnable(this));
            Log.e("xmpp", tag + ": connect failed", e);
        } catch (SmackException e) {
            toast(new SmackExceptionToastRunnable(this));
            Log.e("xmpp", tag + ": connect failed", e);
        } catch (XMPPException e) {
            toast(new XmppExceptionToastRunnable(this));
            Log.e("xmpp", tag + ": connect failed", e);
        } catch (InterruptedException e) {
            Log.e("xmpp", tag + ": connect interrupted", e);
        }
        return false;
    }
}
