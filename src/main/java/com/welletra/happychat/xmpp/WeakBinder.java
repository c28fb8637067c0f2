/*
 * Binder that holds its service only weakly, so binding does not keep the service alive;
 * getService returns null once the service is collected.
 */
package com.welletra.happychat.xmpp;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class WeakBinder<S> extends Binder {
    private final WeakReference<S> serviceRef;

    public WeakBinder(S service) {
        this.serviceRef = new WeakReference<S>(service);
    }

    public S getService() {
        return serviceRef.get();
    }
}
