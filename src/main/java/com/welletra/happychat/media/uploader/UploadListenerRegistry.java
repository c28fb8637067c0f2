/*
 * Process-wide list of upload listeners that receive progress and finish events for every upload,
 * told apart only by file path. The instance is created lazily without locking, and addListener
 * ignores a listener that is already present by identity.
 */
package com.welletra.happychat.media.uploader;

import java.util.ArrayList;

public class UploadListenerRegistry {

    static UploadListenerRegistry instance;

    private ArrayList<UploadListener> listeners = new ArrayList<>();

    public static UploadListenerRegistry getInstance() {
        if (instance == null) {
            instance = new UploadListenerRegistry();
        }

        return instance;
    }

    public interface UploadListener {
        void onProgress(UploadListener listener, int percentage, String path);

        void onFinished(UploadListener listener, String path);
    }

    public void notifyProgress(int percentage, String path) {
        // A listener must not add or remove listeners from inside a callback, since the for-each
        // loop would then throw ConcurrentModificationException.
        for (UploadListener listener : listeners) {
            listener.onProgress(listener, percentage, path);
        }
    }

    public void notifyFinished(String path) {
        for (UploadListener listener : listeners) {
            listener.onFinished(listener, path);
        }
    }

    public void addListener(UploadListener listener) {
        for(UploadListener l : listeners){
            if(l == listener){
                return;
            }
        }
        listeners.add(listener);
    }

    public void removeListener(UploadListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

}
