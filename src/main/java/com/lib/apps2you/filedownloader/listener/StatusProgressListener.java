package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;

public interface StatusProgressListener {

    /**
     * Byte-count progress plus an int status type.
     */
    public void onStatusProgress(DownloadRequest request, int downloadStatusType, long bytesRead, long totalBytes);

}
