package com.welletra.happychat.media.uploader;

import g.G;

import j.b.l;
import j.b.o;
import j.b.q;
import j.b.t;

/**
 * Each upload endpoint takes the file part plus UserName, Password and applicationID. The service
 * fills these from XmppService's default username, password and port. Only uploadVideo takes a
 * second part, for the thumbnail.
 */
public interface UploadApi {

    @l
    @o("/UploadVideo.ashx")
    j.b_2<String> uploadVideo(
            @q G.b_2 video,
            @q G.b_2 thumbnailFile,
            @t("UserName") String userName,
            @t("Password") String password,
            @t("applicationID") String applicationID);

    @l
    @o("/UploadImage.ashx")
    j.b_2<String> uploadImage(
            @q G.b_2 video,
            @t("UserName") String userName,
            @t("Password") String password,
            @t("applicationID") String applicationID);

    @l
    @o("/UploadFile.ashx")
    j.b_2<String> uploadFile(
            @q G.b_2 video,
            @t("UserName") String userName,
            @t("Password") String password,
            @t("applicationID") String applicationID);

    @l
    @o("/UploadAudio.ashx")
    j.b_2<String> uploadAudio(
            @q G.b_2 video,
            @t("UserName") String userName,
            @t("Password") String password,
            @t("applicationID") String applicationID);
}
