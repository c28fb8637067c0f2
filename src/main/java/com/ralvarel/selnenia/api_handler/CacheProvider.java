package com.ralvarel.selnenia.api_handler;

import android.app.Application;
import android.util.Log;

import g.f_2;

import java.io.File;

public class CacheProvider {

    public static f_2 provideCache(Application application) {
        // Stays null when construction fails, so callers must handle a missing cache.
        f_2 cache = null;
        try {
            cache = new f_2(new File(application.getCacheDir(), "http-cache"), 10L * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.d("cache exception", e.getMessage());
        }
        return cache;
    }
}
