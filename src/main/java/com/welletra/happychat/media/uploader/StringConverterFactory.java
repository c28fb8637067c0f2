/*
 * Converter factory that lets the upload API send and receive plain strings. Both methods return a
 * converter only when the type is exactly String. Returning null tells Retrofit to try the next
 * factory, and UploadClientFactory registers no other.
 */
package com.welletra.happychat.media.uploader;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class StringConverterFactory extends retrofit2.Converter.Factory {

    /**
     * Media type given to each String request body that RequestStringConverter builds.
     */
    static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");

    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new ResponseStringConverter(this);
        }
        return null;
    }

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new RequestStringConverter(this);
        }
        return null;
    }
}
