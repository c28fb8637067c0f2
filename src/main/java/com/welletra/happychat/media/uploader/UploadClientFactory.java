package com.welletra.happychat.media.uploader;

import com.google.gson.GsonBuilder;

import com.welletra.happychat.xmpp.XmppService;

import g.I;

import j.M;

import java.util.concurrent.TimeUnit;

public class UploadClientFactory {

    public UploadClientFactory() {

    }

    /**
     * Builds the client with two five-minute time limits and the base URL from
     * XmppService.getUrl(). StringConverterFactory is the only converter, so calls yield plain
     * String responses.
     */
    public static UploadApi createUploadApi() {
        I.a_2 client = new I().s();
        client.b(5, TimeUnit.MINUTES);
        client.a(5, TimeUnit.MINUTES);
        client.b().add(new UploadRequestInterceptor());
        I httpClient = client.a();
        GsonBuilder gsonBuilder = new GsonBuilder();
        final String dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
        gsonBuilder.setDateFormat(dateFormat);
        gsonBuilder.create();
        M.a_2 builder = new M.a_2();
        String upload = XmppService.getUrl();
        String html = upload;
        builder.a(html);
        builder.a(httpClient);
        builder.a(new StringConverterFactory());
        M retroFit = builder.a();
        return retroFit.a(UploadApi.class);
    }
}
