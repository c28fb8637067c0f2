/*
 * Holds the attachment as package-private fields that Gson reads and writes under their serialized
 * names, with getters and setters, several of them aliases for one field.
 * MessageProvider.saveAttachment copies each non-null string field into the media row, so unset
 * fields never overwrite stored columns, and fromCursor rebuilds an instance from that row;
 * ChatMessage2 carries a list of these inside the message JSON.
 */
package com.welletra.happychat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a chat message: a media item with its type (1 image, 2 video, 3 audio,
 * 4 document), its local file and thumbnail, and its remote url and thumbnail once uploaded. The
 * id is a millisecond timestamp and keys the media row.
 */
public class ChatMessage {

    /**
     * One field behind several names: setId, setMediaId, setFileId and setUploadId all write it,
     * and MessageProvider uses it as the idMedia key of the media row.
     */
    @SerializedName("id")
    @Expose
    String id;
    @SerializedName("referenceId")
    @Expose
    String referenceId;
    /**
     * An int that is 0 until set, and unlike the string fields it is always written to the row.
     */
    @SerializedName("type")
    @Expose
    int type;
    /**
     * Stored in the localUrl column; setPath, setFilePath and setLocalUrl write this same field.
     */
    @SerializedName("localPath")
    @Expose
    String localPath;
    /**
     * Stored in the localThumbUrl column; setThumbnailPath, setThumbPath and setLocalThumbUrl are
     * aliases.
     */
    @SerializedName("localThumbPath")
    @Expose
    String localThumbPath;
    /**
     * Stored in the url column; setRemoteUrl and setMediaUrl write it too.
     */
    @SerializedName("url")
    @Expose
    String url;
    @SerializedName("thumbUrl")
    @Expose
    String thumbUrl;
    @SerializedName("previewPath")
    @Expose
    String previewPath;
    /**
     * Size and duration stay strings, copied to and from the database as text without parsing.
     */
    @SerializedName("size")
    @Expose
    String size;
    /**
     * Kept in the media row's length column.
     */
    @SerializedName("duration")
    @Expose
    String duration;
    @SerializedName("fileName")
    @Expose
    String fileName;
    /**
     * Neither caption nor attachment is written by saveAttachment or read back by fromCursor, so
     * both live only in the JSON; setMessage and setBody also write caption.
     */
    @SerializedName("caption")
    @Expose
    String caption;
    @SerializedName("attachment")
    @Expose
    String attachment;
    /**
     * mimeType, previewPath, downloadTag and referenceId round-trip through media columns of the
     * same names.
     */
    @SerializedName("mimeType")
    @Expose
    String mimeType;
    @SerializedName("downloadTag")
    @Expose
    String downloadTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return id;
    }

    public void setMediaId(String mediaId) {
        this.id = mediaId;
    }

    public void setFileId(String fileId) {
        this.id = fileId;
    }

    public void setUploadId(String uploadId) {
        this.id = uploadId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMediaType() {
        return type;
    }

    public void setMediaType(int mediaType) {
        this.type = mediaType;
    }

    public String getPath() {
        return localPath;
    }

    public void setPath(String path) {
        this.localPath = path;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFilePath() {
        return localPath;
    }

    public void setFilePath(String filePath) {
        this.localPath = filePath;
    }

    public void setLocalUrl(String localUrl) {
        this.localPath = localUrl;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.localThumbPath = thumbnailPath;
    }

    public void setThumbPath(String thumbPath) {
        this.localThumbPath = thumbPath;
    }

    public void setLocalThumbUrl(String localThumbUrl) {
        this.localThumbPath = localThumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemoteUrl() {
        return url;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.url = remoteUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.url = mediaUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setMessage(String message) {
        this.caption = message;
    }

    public void setBody(String body) {
        this.caption = body;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDownloadTag() {
        return downloadTag;
    }

    public void setDownloadTag(String downloadTag) {
        this.downloadTag = downloadTag;
    }
}
