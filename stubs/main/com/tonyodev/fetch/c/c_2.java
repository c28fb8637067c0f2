/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch), which no registry here serves: its
 * request.RequestInfo (a snapshot of one download), under the names the file downloader uses.
 */
package com.tonyodev.fetch.c;

public class c_2 {

    private final long id;
    private final int progress;
    private final long downloadedBytes;
    private final long fileSize;

    public c_2(long id, int progress, long downloadedBytes, long fileSize) {
        this.id = id;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.fileSize = fileSize;
    }

    /** getId */
    public long f() {
        return id;
    }

    /** getProgress, 0 to 100 */
    public int g() {
        return progress;
    }

    /** getDownloadedBytes */
    public long a() {
        return downloadedBytes;
    }

    /** getFileSize */
    public long d() {
        return fileSize;
    }
}
