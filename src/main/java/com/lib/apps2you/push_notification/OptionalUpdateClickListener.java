package com.lib.apps2you.push_notification;

import android.content.DialogInterface;

import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

/**
 * Negative-button handler for the update dialog. After reporting the action, it either exits the
 * process or tells the handler to let the app proceed.
 */
class OptionalUpdateClickListener implements DialogInterface.OnClickListener {

    final VersionControlHandler owner;
    final OnActionTaken actionListener;
    final boolean exitOnClick;


    OptionalUpdateClickListener(VersionControlHandler owner, OnActionTaken actionListener, boolean exitOnClick) {
        this.owner = owner;
        this.actionListener = actionListener;
        this.exitOnClick = exitOnClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        actionListener.onActionTaken();

        // A forced update exits even when the user cancels. An optional update continues into the
        // app instead.
        if(exitOnClick) {
            System.exit(0);
        } else {
            owner.proceed();
        }
    }

}
