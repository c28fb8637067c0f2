package com.downloader;

import android.content.Context;

/**
 * Stand-in for PRDownloader (the library is not served): the app only initialises it, and this
 * keeps the application context and the configuration it is given.
 */
public class PRDownloader {
    private static Context context;
    private static PRDownloaderConfig config;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PRDownloader.config = config;
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }
}
