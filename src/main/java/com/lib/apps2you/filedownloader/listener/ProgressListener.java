package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;

public interface ProgressListener {

    /**
     * Reports the bytes read so far against the total bytes for the request.
     */
    void onProgress(DownloadRequest request, long bytesRead, long totalBytes);
}
