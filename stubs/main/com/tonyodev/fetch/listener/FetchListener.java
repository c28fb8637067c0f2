/*
 * Stand-in for Fetch 1.x (com.tonyodev.fetch), which no registry here serves: its
 * listener.FetchListener.
 */
package com.tonyodev.fetch.listener;

public interface FetchListener {

    /**
     * Called on the main thread for each change of a download.
     *
     * @param id              the download's id
     * @param status          900 queued, 901 downloading, 902 paused, 903 done, 904 error, 905 removed
     * @param progress        0 to 100
     * @param downloadedBytes bytes written so far
     * @param fileSize        total bytes, -1 while unknown
     * @param error           -1 for none, else -101 to -117
     */
    void onUpdate(long id, int status, int progress, long downloadedBytes, long fileSize, int error);
}
