/*
 * Builds an OkHttp disk cache capped at 10 MB in the app's cache folder, under the "http-cache"
 * subfolder.
 */
package com.ralvarel.selnenia.api_handler;

import android.app.Application;
import android.util.Log;

import okhttp3.Cache;

import java.io.File;

public class CacheProvider {

    public static Cache provideCache(Application application) {
        Cache cache = null;
        try {
            cache = new Cache(new File(application.getCacheDir(), "http-cache"), 10L * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.d("cache exception", e.getMessage());
        }
        // Null here means building the cache threw, so callers must handle having no cache.
        return cache;
    }
}
