package com.welletra.happychat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat message as it travels over XMPP: its JSON is the message body. The text is the caption
 * (also read as message, title or body) and the attachments are the media items (also read as
 * messages). The sender's username and server are stamped on before sending.
 */
public class ChatMessage2 {

    @SerializedName("text")
    @Expose
    String text = "";
    @SerializedName("attachments")
    @Expose
    List<ChatMessage> attachments = new ArrayList<>();
    @SerializedName("username")
    @Expose
    String username;
    @SerializedName("server")
    @Expose
    String server;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessage() {
        return text;
    }

    public void setMessage(String message) {
        this.text = message;
    }

    public void setTitle(String title) {
        this.text = title;
    }

    public void setBody(String body) {
        this.text = body;
    }

    public List<ChatMessage> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ChatMessage> attachments) {
        this.attachments = attachments;
    }

    public List getMessages() {
        return attachments;
    }

    public void setMessages(List messages) {
        this.attachments = messages;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
}
