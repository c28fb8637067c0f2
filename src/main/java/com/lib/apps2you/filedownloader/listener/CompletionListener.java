package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;

public interface CompletionListener {

    /**
     * Called once with the request that finished.
     */
    public void onComplete(DownloadRequest request);

}
