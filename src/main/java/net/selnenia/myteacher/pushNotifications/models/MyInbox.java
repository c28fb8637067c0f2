/*
 * Holds the values of a paged request: app and user identifiers, a page size, a page index and a
 * notification type tag. Gson maps each field to a capitalised JSON key. Values are stored exactly
 * as given, with no range check, so a zero or negative page size or index passes through
 * unchanged. Fields can be set by constructor, by with-methods that mutate and return this object,
 * or by the setters the parcel reader uses.
 */
package net.selnenia.myteacher.pushNotifications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyInbox {

    @Expose
    @SerializedName("AppGuid")
    private String appGuid;

    @Expose
    @SerializedName("UserGuid")
    private String userGuid;

    /**
     * A long, so Gson reads it from a JSON number; no default is applied beyond zero for an unset
     * field.
     */
    @Expose
    @SerializedName("PageSize")
    private long pageSize;

    @Expose
    @SerializedName("PageIndex")
    private long pageIndex;

    @Expose
    @SerializedName("NotificationTypeTag")
    private String notificationTypeTag;

    public MyInbox() {
    }

    /**
     * Arguments run app, user, size, index, tag; the parcel instead writes index, size, tag, user,
     * app.
     */
    public MyInbox(String appGuid, String userGuid, long pageSize, long pageIndex, String notificationTypeTag) {
        this.appGuid = appGuid;
        this.userGuid = userGuid;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.notificationTypeTag = notificationTypeTag;
    }

    public String getAppGuid() {
        return appGuid;
    }

    public MyInbox withAppGuid(String appGuid) {
        this.appGuid = appGuid;
        return this;
    }

    public String getNotificationTypeTag() {
        return notificationTypeTag;
    }

    public MyInbox withNotificationTypeTag(String notificationTypeTag) {
        this.notificationTypeTag = notificationTypeTag;
        return this;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    /**
     * Returns this instance, so for example withPageIndex(0).withPageSize(20) sets both on one
     * object.
     */
    public MyInbox withPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public long getPageSize() {
        return pageSize;
    }

    public MyInbox withPageSize(long pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public MyInbox withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    public void setNotificationTypeTag(String notificationTypeTag) {
        this.notificationTypeTag = notificationTypeTag;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
