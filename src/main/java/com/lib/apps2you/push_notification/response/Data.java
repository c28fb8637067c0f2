/*
 * Holds one push message's fields, a payload string, IDs, flags and a Notification, as a
 * Serializable value object that can be built either through the five-argument constructor or
 * through chained setters on an empty instance. Getters return the stored values unchanged, with
 * no defaults filled in.
 */
package com.lib.apps2you.push_notification.response;

import java.io.Serializable;

/**
 * Setters return this so calls can be chained; the constructor leaves pushVersion and refId null,
 * so only their setters fill them.
 */
public class Data implements Serializable{

    private boolean isCloseOnClick;

    private String dataPayload;

    private String pushID;

    private String pushVersion;

    private String refId;

    /**
     * Boxed, so it can be null, unlike isCloseOnClick, which defaults to false.
     */
    private Integer isBroadcast;

    private Notification notification;

    /**
     * Every field keeps its Java default here: null for the object fields and false for
     * isCloseOnClick.
     */
    public Data()
    {
    }

    /**
     * Stores the given Notification reference itself, so later changes to that object show through
     * getNotification.
     */
    public Data(boolean isCloseOnClick, String dataPayload, String pushID, Integer isBroadcast, Notification notification) {
        this.isCloseOnClick = isCloseOnClick;
        this.dataPayload = dataPayload;
        this.pushID = pushID;
        this.isBroadcast = isBroadcast;
        this.notification = notification;
    }

    public String getDataPayload() {
        return dataPayload;
    }

    /**
     * May return null, so assigning the result to an int throws NullPointerException when
     * unboxing.
     */
    public Integer getIsBroadcast() {
        return isBroadcast;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getPushID() {
        return pushID;
    }

    public String getPushVersion() {
        return pushVersion;
    }

    public String getRefId() {
        return refId;
    }

    public boolean isCloseOnClick() {
        return isCloseOnClick;
    }

    public Data setCloseOnClick(boolean closeOnClick) {
        isCloseOnClick = closeOnClick;
        return this;
    }

    public Data setDataPayload(String dataPayload) {
        this.dataPayload = dataPayload;
        return this;
    }

    public Data setIsBroadcast(Integer isBroadcast) {
        this.isBroadcast = isBroadcast;
        return this;
    }

    public Data setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public Data setPushID(String pushID) {
        this.pushID = pushID;
        return this;
    }

    public Data setPushVersion(String pushVersion) {
        this.pushVersion = pushVersion;
        return this;
    }

    public Data setRefId(String refId) {
        this.refId = refId;
        return this;
    }
}
