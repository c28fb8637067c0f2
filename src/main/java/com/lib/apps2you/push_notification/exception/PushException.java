/*
 * Checked exception carrying only a message, used for push-layer errors.
 */
package com.lib.apps2you.push_notification.exception;

public class PushException extends Exception {
    public PushException(String message) {
        super(message);
    }
}
