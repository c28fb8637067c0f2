/*
 * Keeps one process-wide holder for active download IDs. The holder is a DownloadIdSet, which is
 * initialised with the application when the single instance is built. Adding and removing IDs only
 * delegates to that set.
 */
package com.lib.apps2you.filedownloader.manager;

import android.app.Application;

public class FileDownloaderManager {

    private static FileDownloaderManager instance = null;

    private Application application;

    private DownloadIdSet idSet = new DownloadIdSet();

    private FileDownloaderManager(Application application) {
        this.application = application;
        idSet.init(application);
    }

    /**
     * Only the Application from the first call is used. Later calls return the existing instance
     * and ignore their argument.
     */
    public static FileDownloaderManager getInstance(Application application) {
        if(instance == null) {
            instance = new FileDownloaderManager(application);
        }

        return instance;
    }

    public void addDownloadId(int downloadId) {
        idSet.addId(downloadId);
    }

    public void removeDownloadId(int downloadId) {
        idSet.removeId(downloadId);
    }

}
