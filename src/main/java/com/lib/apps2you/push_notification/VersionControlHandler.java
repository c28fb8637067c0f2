/*
 * Responds to the result of a version check by letting the app continue, blocking it, or offering
 * an update. Allowed access proceeds at once. Denied access shows a dialog that cannot be
 * dismissed, and its only button exits the process. Forced and optional updates share one dialog
 * whose buttons either open the store page or cancel; a forced update exits after either choice. A
 * failed check proceeds only in SPLASH_ONLY mode. Dialogs are shown on
 * BaseActivity.getCurrentActivity(), and nothing happens when no activity is current.
 */
package com.lib.apps2you.push_notification;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.core.common_resources.BaseActivity;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

public class VersionControlHandler implements CheckVersionListener {

    private AppProceedListener proceedListener;

    public VersionControlHandler(AppProceedListener proceedListener) {
        this.proceedListener = proceedListener;
    }


    /**
     * With a null listener, proceeding does nothing.
     */
    final void proceed() {
        if(proceedListener != null) {
            proceedListener.proceedToApp();
        }
    }

    final void openStore(BaseActivity activity) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store URL is built from the package name of the manager's context, so
        // PushNotificationManager must already exist. The calling activity is finished after the
        // store activity starts.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + PushNotificationManager.getInstance().getContext().getPackageName()));
        activity.startActivity(intent);
        activity.finish();
    }

    private void showBlockingDialog(String description, BaseActivity activity, OnActionTaken actionTaken) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(com.lib.apps2you.push_notification.ResourceIds.version_control_warning));
        alertDialog.setMessage(description);
        // The dialog cannot be cancelled, so back presses and outside touches do not dismiss it.
        // Its single button, which exits the process, is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, activity.getString(com.lib.apps2you.push_notification.ResourceIds.version_control_ok),
                new ForcedExitClickListener(this, actionTaken));
        alertDialog.show();
    }

    private void showUpdateDialog(String description, boolean exitOnClick, OnActionTaken actionListener) {
        BaseActivity currentActivity = BaseActivity.getCurrentActivity();

        // With no current activity, no dialog appears and no listener runs, so the app neither
        // proceeds nor exits.
        if(currentActivity == null) {
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(currentActivity).create();
        alertDialog.setTitle(currentActivity.getString(com.lib.apps2you.push_notification.ResourceIds.version_control_warning));
        alertDialog.setMessage(description);
        // Not cancellable, so one of the two buttons must be chosen, and each button then decides
        // whether to exit or proceed.
        alertDialog.setCancelable(false);

        alertDialog.setButton(
                Dialog.BUTTON_POSITIVE,
                currentActivity.getString(com.lib.apps2you.push_notification.ResourceIds.version_control_update),
                new UpdateClickListener(this, actionListener, currentActivity, exitOnClick));

        alertDialog.setButton(
                Dialog.BUTTON_NEGATIVE,
                currentActivity.getString(com.lib.apps2you.push_notification.ResourceIds.version_control_cancel),
                new OptionalUpdateClickListener(this, actionListener, exitOnClick)
        );

        alertDialog.show();
    }

    @Override
    public void allowAccess(String description, OnActionTaken onActionTaken) {
        // The action is reported before proceeding, the same order the dialog buttons use.
        onActionTaken.onActionTaken();

        proceed();
    }

    @Override
    public void denyAccess(String description, OnActionTaken onActionTaken) {
        BaseActivity currentActivity = BaseActivity.getCurrentActivity();

        // Without a current activity, denial shows nothing and the app is not blocked.
        if(currentActivity == null) {
            return;
        }

        showBlockingDialog(description, currentActivity, onActionTaken);

    }

    @Override
    public void failure(String error) {
        // Outside SPLASH_ONLY the failure is ignored and proceed is never called.
        if (PushNotificationManager.getInstance()
                .getVersionControlType() != VersionControlType.SPLASH_ONLY) {
            return;
        }

        proceed();
    }

    @Override
    public void forceUpdate(String description, OnActionTaken onActionTaken) {
        // true makes both buttons exit the process after they act.
        showUpdateDialog(description,true, onActionTaken);
    }

    @Override
    public void optionalUpdate(String description, OnActionTaken onActionTaken) {
        // false lets the cancel button proceed into the app instead of exiting.
        showUpdateDialog(description,false, onActionTaken);
    }


}
