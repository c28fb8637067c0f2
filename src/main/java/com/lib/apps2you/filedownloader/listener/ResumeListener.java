package com.lib.apps2you.filedownloader.listener;

import com.lib.apps2you.filedownloader.DownloadRequest;

public interface ResumeListener {

    /**
     * Called once with the request that was resumed.
     */
    public void onResume(DownloadRequest request);

}
