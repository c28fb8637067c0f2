package com.lib.apps2you.push_notification.api.listener;

/**
 * Result of one push server call: Success with the parsed reply, or failure with the server's
 * Message (or the error's message).
 */
public interface ResponseListener<T> {

    void Success(T data);

    void failure(String error);
}
