/*
 * Runnable that starts the chat loader later, passing id 1, no arguments, the activity and its
 * LoaderManager to ChatPageActivity.initLoader.
 */
package com.welletra.happychat.chat;

import androidx.loader.app.LoaderManager;

class LoaderStarterTask implements Runnable{

    final ChatPageActivity activity;

    LoaderStarterTask(ChatPageActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatPageActivity.initLoader(1, null, activity, LoaderManager.getInstance(activity));

    }
}
