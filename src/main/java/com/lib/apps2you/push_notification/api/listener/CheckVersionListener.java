package com.lib.apps2you.push_notification.api.listener;

/**
 * The four version-control decisions of the push server (StatusId 4, 1, 2, 3), or a failed check.
 */
public interface CheckVersionListener {

    void allowAccess(String description, OnActionTaken onActionTaken);

    void denyAccess(String description, OnActionTaken onActionTaken);

    void forceUpdate(String description, OnActionTaken onActionTaken);

    void optionalUpdate(String description, OnActionTaken onActionTaken);

    void failure(String error);
}
