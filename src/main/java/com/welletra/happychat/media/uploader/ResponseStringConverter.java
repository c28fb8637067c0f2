/*
 * Retrofit converter that reads a whole response body into one String, which UploadCallback then
 * strips of quotes and parses as JSON.
 */
package com.welletra.happychat.media.uploader;

import java.io.IOException;

class ResponseStringConverter implements retrofit2.Converter<okhttp3.ResponseBody, String> {
    final StringConverterFactory converterFactory;

    ResponseStringConverter(StringConverterFactory factory) {
        converterFactory = factory;
    }

    @Override
    public String convert(okhttp3.ResponseBody value) throws IOException {
        return value.string();
    }
}
