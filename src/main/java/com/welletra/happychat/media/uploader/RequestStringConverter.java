package com.welletra.happychat.media.uploader;

import g.P;

import java.io.IOException;

class RequestStringConverter implements j.j_2<String, g.P> {
    final StringConverterFactory converterFactory;

    RequestStringConverter(StringConverterFactory factory) {
        converterFactory = factory;
    }

    @Override
    public P convert(String value) throws IOException {
       // String request values are sent as text/plain bodies.
       return P.a(StringConverterFactory.TEXT_PLAIN, value);
    }
}
