/*
 * Stores the bound XMPP service and a bound flag in static fields of ChatPageActivity as the
 * service connects and disconnects.
 */
package com.welletra.happychat.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.welletra.happychat.xmpp.WeakBinder;
import com.welletra.happychat.xmpp.XmppService;

final class XmppServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder must be a WeakBinder, because any other binder type fails this cast.
        ChatPageActivity.mService = (XmppService) ((WeakBinder) binder).getService();
        ChatPageActivity.mBounded = true;

        Log.d("ApplicationContext", "onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing both fields shows readers of ChatPageActivity that the service is gone.
        ChatPageActivity.mService = null;
        ChatPageActivity.mBounded = false;
        Log.d("ApplicationContext", "onServiceDisconnected");

    }
}
