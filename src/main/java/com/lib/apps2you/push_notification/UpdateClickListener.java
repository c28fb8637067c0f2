/*
 * Positive-button handler for the update dialog. It reports the action and opens the app's store
 * page through the handler. When the update is forced, it then exits the process.
 */
package com.lib.apps2you.push_notification;

import android.content.DialogInterface;

import com.selnenia.core.common_resources.BaseActivity;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

class UpdateClickListener implements DialogInterface.OnClickListener {

    final VersionControlHandler owner;
    final OnActionTaken actionListener;
    final BaseActivity activity;
    final boolean exitOnClick;


    UpdateClickListener(VersionControlHandler owner, OnActionTaken actionListener, BaseActivity activity, boolean exitOnClick) {

        this.owner = owner;

        this.actionListener = actionListener;

        this.activity = activity;

        this.exitOnClick = exitOnClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        actionListener.onActionTaken();
        owner.openStore(activity);

        // The exit comes after openStore has started the store activity and finished the current
        // one, so the store page is already requested when the process ends.
        if(exitOnClick) {
            System.exit(0);
        }
    }

}
