package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for Play services tasks: a result that is already known; listeners get it at once.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
