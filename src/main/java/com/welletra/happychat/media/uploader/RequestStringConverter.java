/*
 * Retrofit converter that turns a String parameter into a text/plain request body;
 * StringConverterFactory creates it only for parameters whose type is exactly String.
 */
package com.welletra.happychat.media.uploader;

import okhttp3.RequestBody;

import java.io.IOException;

class RequestStringConverter implements retrofit2.Converter<String, RequestBody> {
    final StringConverterFactory converterFactory;

    RequestStringConverter(StringConverterFactory factory) {
        converterFactory = factory;
    }

    @Override
    public RequestBody convert(String value) throws IOException {
       return RequestBody.create(StringConverterFactory.TEXT_PLAIN, value);
    }
}
