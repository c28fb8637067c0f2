/*
 * Builds the Retrofit client for the upload API. It uses OkHttp with five-minute connect and read
 * timeouts plus the request interceptor, takes the base URL from XmppService, and adds the String
 * converter for replies.
 */
package com.welletra.happychat.media.uploader;

import com.google.gson.GsonBuilder;

import com.welletra.happychat.xmpp.XmppService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public class UploadClientFactory {

    public UploadClientFactory() {

    }

    public static UploadApi createUploadApi() {
        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
        client.readTimeout(5, TimeUnit.MINUTES);
        client.connectTimeout(5, TimeUnit.MINUTES);
        client.interceptors().add(new UploadRequestInterceptor());
        OkHttpClient httpClient = client.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        final String dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
        gsonBuilder.setDateFormat(dateFormat);
        gsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        String upload = XmppService.getUrl();
        String html = upload;
        // Retrofit rejects a base URL whose path does not end in a slash, so getUrl must supply
        // one that does.
        builder.baseUrl(html);
        builder.client(httpClient);
        builder.addConverterFactory(new StringConverterFactory());
        Retrofit retroFit = builder.build();
        return retroFit.create(UploadApi.class);
    }
}
