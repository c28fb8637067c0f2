package com.lib.apps2you.push_notification;

import android.content.DialogInterface;

import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

/**
 * Button handler for the blocking version dialog. It reports the action to the listener and then
 * ends the process, so the listener must finish its work synchronously inside onActionTaken.
 */
class ForcedExitClickListener implements DialogInterface.OnClickListener {

    final VersionControlHandler owner;
    final OnActionTaken actionListener;


    ForcedExitClickListener(VersionControlHandler owner, OnActionTaken actionListener) {
        this.owner = owner;
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        actionListener.onActionTaken();
        System.exit(0);
    }

}
