/*
 * Gson maps the JSON keys Status, Message and Data onto these fields, and the TypeToken the caller
 * passes decides what T becomes.
 */
package net.selnenia.myteacher.connectivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every backend answer: a status (1, 2 and 3 are success), a message and the
 * payload.
 */
public class BaseResponse<T> {
    /**
     * When an answer has no Status, the field stays 0, which is not a success status.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
