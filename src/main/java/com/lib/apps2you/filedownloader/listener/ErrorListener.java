package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;

public interface ErrorListener {

    /**
     * Same byte counts as the finish event, plus a FileDownloader.DownloadError.
     */
    void onError(DownloadRequest request, FileDownloader.DownloadError error, long downloadedBytes, long fileSize);

}
