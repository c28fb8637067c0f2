/*
 * Retrofit interface for the four upload endpoints, one per kind of media. Each is a multipart
 * POST whose reply comes back as a String, with the user name, password and application id sent as
 * query parameters.
 */
package com.welletra.happychat.media.uploader;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadApi {

    /**
     * The leading slash resolves the path from the root of the base URL. The video call sends two
     * parts: the file and its thumbnail.
     */
    @Multipart
    @POST("/UploadVideo.ashx")
    retrofit2.Call<String> uploadVideo(
            @Part MultipartBody.Part video,
            @Part MultipartBody.Part thumbnailFile,
            @Query("UserName") String userName,
            @Query("Password") String password,
            @Query("applicationID") String applicationID);

    /**
     * Retrofit ignores parameter names, so the form name of each part comes from the part that the
     * caller builds.
     */
    @Multipart
    @POST("/UploadImage.ashx")
    retrofit2.Call<String> uploadImage(
            @Part MultipartBody.Part video,
            @Query("UserName") String userName,
            @Query("Password") String password,
            @Query("applicationID") String applicationID);

    @Multipart
    @POST("/UploadFile.ashx")
    retrofit2.Call<String> uploadFile(
            @Part MultipartBody.Part video,
            @Query("UserName") String userName,
            @Query("Password") String password,
            @Query("applicationID") String applicationID);

    @Multipart
    @POST("/UploadAudio.ashx")
    retrofit2.Call<String> uploadAudio(
            @Part MultipartBody.Part video,
            @Query("UserName") String userName,
            @Query("Password") String password,
            @Query("applicationID") String applicationID);
}
