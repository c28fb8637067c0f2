package net.selnenia.myteacher.serverModels.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request model with three strings that stay null until set. The setters store values as given,
 * with no checks. ChangePassReq$$Parcelable writes them in the order old password, guid, new
 * password.
 */
public class ChangePassReq {

    @SerializedName("OldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("Guid")
    @Expose
    private String guid;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

    /**
     * No args constructor for use in serialization
     *
     */
    public ChangePassReq() {
    }

    /**
     *
     * @return
     * The oldPassword
     */
    public String getOldPassword() {
        return oldPassword;
    }

    /**
     *
     * @param oldPassword
     * The OldPassword
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     *
     * @return
     * The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     *
     * @param guid
     * The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     *
     * @return
     * The newPassword
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     *
     * @param newPassword
     * The NewPassword
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

}
