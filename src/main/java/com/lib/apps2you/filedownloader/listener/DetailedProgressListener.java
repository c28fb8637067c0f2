package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;

public interface DetailedProgressListener {

    /**
     * Same byte counts as plain progress, plus a FileDownloader.DownloadError.
     */
    void onDetailedProgress(DownloadRequest request, FileDownloader.DownloadError error, long bytesRead, long totalBytes);

}
