/*
 * Checked exception for a download ID that could not be found; the ID is kept on the instance and
 * also shown in the message.
 */
package com.lib.apps2you.filedownloader;

class DownloadIdNotFoundException extends Exception {

    private String downloadId;

    public DownloadIdNotFoundException(String downloadId) {
        super("Download ID not found :: " + downloadId);
        this.downloadId = downloadId;
    }
}
