package com.welletra.happychat.media.uploader.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The upload server's reply: status 1 means stored, and data holds the urls of the file and of its
 * thumbnail.
 */
public class UploadResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("mediaUrl")
        @Expose
        private String mediaUrl;
        @SerializedName("thumbUrl")
        @Expose
        private String thumbUrl;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
