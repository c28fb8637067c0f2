/*
 * Holds one message record as exchanged in JSON through Gson: @Expose includes each field, and
 * @SerializedName maps it to a capitalised key. Fields can be set through the all-args
 * constructor, through fluent with-methods that change this same object and return it for
 * chaining, or through plain setters, which the parcel reader uses when rebuilding an instance.
 * Nothing is validated: strings may be null, and the long and boolean default to zero and false.
 */
package net.selnenia.myteacher.pushNotifications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @Expose
    @SerializedName("Body")
    private String body;

    /**
     * Kept as a raw long with no conversion, both here and when parcelled.
     */
    @Expose
    @SerializedName("CreatedOn")
    private long createdOn;

    @Expose
    @SerializedName("DataPayload")
    private String dataPayload;

    @Expose
    @SerializedName("InboxIdentifier")
    private String inboxIdentifier;

    /**
     * The getter for this flag is named isIsRead and the fluent setter withIsRead, after the field
     * name.
     */
    @Expose
    @SerializedName("IsRead")
    private boolean isRead;

    @Expose
    @SerializedName("ParentReference")
    private String parentReference;

    @Expose
    @SerializedName("Reference")
    private String reference;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * The no-arg constructor lets the parcel reader create an empty instance and fill it through
     * setters; Gson can also use it.
     */
    public Message() {
    }

    /**
     * Arguments follow the field declaration order here, not the parcel order. Because several
     * parameters are Strings, swapping two of them still compiles without error.
     */
    public Message(String body, long createdOn, String dataPayload, String inboxIdentifier, boolean isRead, String parentReference, String reference, String title) {
        this.body = body;
        this.createdOn = createdOn;
        this.dataPayload = dataPayload;
        this.inboxIdentifier = inboxIdentifier;
        this.isRead = isRead;
        this.parentReference = parentReference;
        this.reference = reference;
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    /**
     * Mutates and returns this instance rather than a copy, so chained with-calls all act on one
     * object.
     */
    public Message withBody(String body) {
        this.body = body;
        return this;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public Message withCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public String getDataPayload() {
        return dataPayload;
    }

    public Message withDataPayload(String dataPayload) {
        this.dataPayload = dataPayload;
        return this;
    }

    public String getInboxIdentifier() {
        return inboxIdentifier;
    }

    public Message withInboxIdentifier(String inboxIdentifier) {
        this.inboxIdentifier = inboxIdentifier;
        return this;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public Message withIsRead(boolean isRead) {
        this.isRead = isRead;
        return this;
    }

    public String getParentReference() {
        return parentReference;
    }

    public Message withParentReference(String parentReference) {
        this.parentReference = parentReference;
        return this;
    }

    public String getReference() {
        return reference;
    }

    public Message withReference(String reference) {
        this.reference = reference;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Message withTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The setters change the same fields as the with-methods but return nothing; the parcel reader
     * calls these.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setDataPayload(String dataPayload) {
        this.dataPayload = dataPayload;
    }

    public void setInboxIdentifier(String inboxIdentifier) {
        this.inboxIdentifier = inboxIdentifier;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setParentReference(String parentReference) {
        this.parentReference = parentReference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
