/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch), which no registry here serves: its
 * request.RequestInfo (a snapshot of one download).
 */
package com.tonyodev.fetch.request;

public class RequestInfo {

    private final long id;
    private final int progress;
    private final long downloadedBytes;
    private final long fileSize;

    public RequestInfo(long id, int progress, long downloadedBytes, long fileSize) {
        this.id = id;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.fileSize = fileSize;
    }

    public long getId() {
        return id;
    }

    /** 0 to 100 */
    public int getProgress() {
        return progress;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getFileSize() {
        return fileSize;
    }
}
