/*
 * Callback that VersionControlHandler calls to let the app continue.
 */
package com.lib.apps2you.push_notification;

public interface AppProceedListener {

    public void proceedToApp();

}
