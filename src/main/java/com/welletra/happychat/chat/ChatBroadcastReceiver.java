/*
 * Receives chat broadcasts and hands each intent to IntentActionRunnable on the activity's
 * uiHandler.
 */
package com.welletra.happychat.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChatBroadcastReceiver extends BroadcastReceiver {

    final ChatPageActivity activity;

    ChatBroadcastReceiver(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // Passing this receiver gives the runnable its route to the activity.
        activity.uiHandler.post(new IntentActionRunnable(this, intent));
    }
}
