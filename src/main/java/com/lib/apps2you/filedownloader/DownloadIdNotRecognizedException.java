/*
 * Checked exception for a download ID that was not recognized; the ID is kept on the instance and
 * also appears in the message.
 */
package com.lib.apps2you.filedownloader;

class DownloadIdNotRecognizedException extends Exception {

    private String downloadId;

    public DownloadIdNotRecognizedException(String downloadId) {
        super("Download ID not recognized :: " + downloadId);
        this.downloadId = downloadId;
    }
}
