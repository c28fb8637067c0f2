package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;

public interface FinishListener {

    /**
     * Called when the request's download is done, with its downloaded bytes and file size.
     */
    void onDownloadFinish(DownloadRequest request, long downloadedBytes, long fileSize);
}
