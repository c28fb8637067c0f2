/*
 * Holds a list of Message objects and a long total count, mapped to JSON keys through Gson
 * annotations. It can be filled by constructor, by chaining with-methods that mutate and return
 * this object, or by setters.
 */
package net.selnenia.myteacher.pushNotifications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyInboxRsp {

    /**
     * Starts as an empty list, so a new instance that is never assigned returns an empty list; the
     * constructor and setters can still store null.
     */
    @Expose
    @SerializedName("Messages")
    private ArrayList<Message> messages = new ArrayList<>();

    @Expose
    @SerializedName("TotalCount")
    private long totalCount;

    public MyInboxRsp() {
    }

    public MyInboxRsp(ArrayList<Message> messages, long totalCount) {
        this.messages = messages;
        this.totalCount = totalCount;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }

    public MyInboxRsp withMessages(ArrayList<Message> messages) {
        this.messages = messages;
        return this;
    }

    public long getTotalCount() {
        return totalCount;
    }

    /**
     * The count is kept separately and is not tied to messages.size().
     */
    public MyInboxRsp withTotalCount(long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public void setMessages(ArrayList<Message> messages) {
        this.messages = messages;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
