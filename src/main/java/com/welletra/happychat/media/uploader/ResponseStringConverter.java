package com.welletra.happychat.media.uploader;

import java.io.IOException;

class ResponseStringConverter implements j.j_2<g.T, String> {
    final StringConverterFactory converterFactory;

    ResponseStringConverter(StringConverterFactory factory) {
        converterFactory = factory;
    }

    @Override
    public String convert(g.T value) throws IOException {
        // Reads the whole response body into one String.
        return value.string();
    }
}
