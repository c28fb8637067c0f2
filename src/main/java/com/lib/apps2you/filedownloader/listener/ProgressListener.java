package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;

public interface ProgressListener {

    /**
     * Progress from 0 to 100, plus the downloaded bytes and file size.
     */
    public void onProgress(DownloadRequest request, int progress, long downloadedBytes, long fileSize);

}
