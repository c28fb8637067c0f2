/*
 * OkHttp interceptor that rebuilds each request through its builder without changes and passes it
 * on down the chain, so uploads go out as Retrofit made them.
 */
package com.welletra.happychat.media.uploader;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

final class UploadRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = null;
        try {
            request = chain.request().newBuilder()
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
