package com.welletra.happychat.media.uploader;

import g.E;
import g.M;
import g.Q;

import java.io.IOException;

/**
 * Exceptions while building the request are printed, and the chain is still called.
 */
final class UploadRequestInterceptor implements E {
    @Override
    public Q intercept(E.a_2 chain) throws IOException {
        M request = null;
        try {
            request = chain.l().f()
                    .a();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.a(request);
    }
}
