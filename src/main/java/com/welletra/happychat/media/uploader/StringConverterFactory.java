package com.welletra.happychat.media.uploader;

import g.F;
import g.P;
import g.T;

import j.M;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converts only String values, in both directions. Returning null for any other type means this
 * factory offers no converter for it.
 */
public class StringConverterFactory extends j.j_2.a_2 {

    static final F TEXT_PLAIN = F.b("text/plain");

    @Override
    public j.j_2<T, ?> a(Type type, Annotation[] annotations, M retrofit) {
        if (String.class.equals(type)) {
            return new ResponseStringConverter(this);
        }
        return null;
    }

    @Override
    public j.j_2<?, P> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, M retrofit) {
        if (String.class.equals(type)) {
            return new RequestStringConverter(this);
        }
        return null;
    }
}
