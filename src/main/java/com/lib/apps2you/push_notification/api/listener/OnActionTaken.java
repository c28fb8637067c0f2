package com.lib.apps2you.push_notification.api.listener;

/**
 * Called once the app has acted on a version-control decision; no further checks follow then.
 */
public interface OnActionTaken {

    void onActionTaken();
}
