/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging), which
 * cannot run here: started with the MESSAGING_EVENT action, it hands the intent's extras as a
 * RemoteMessage to onMessageReceived() on a worker thread, as the real one does with a message
 * from Firebase's servers.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseMessagingService");
        thread.setDaemon(true);
        return thread;
    });

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent == null || !MESSAGING_EVENT.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
