/*
 * Holds a room ID and a PWD string under the JSON keys RoomID and PWD. Values are set through the
 * two-argument constructor, the setters or the chaining with methods.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomObject {

    @SerializedName("RoomID")
    @Expose
    private String roomID;

    @SerializedName("PWD")
    @Expose
    private String pWD;

    /**
     * Leaves both fields null. RoomObject$$Parcelable.read uses it and then sets both fields.
     */
    public RoomObject() {
    }

    public RoomObject(String roomID, String pWD) {
        this.roomID = roomID;
        this.pWD = pWD;
    }

    public String getPWD() {
        return pWD;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setPWD(String pWD) {
        this.pWD = pWD;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    /**
     * Sets the field and returns this same object, so calls chain, as in new
     * RoomObject().withRoomID(id).withPWD(value).
     */
    public RoomObject withPWD(String pWD) {
        this.pWD = pWD;
        return this;
    }

    public RoomObject withRoomID(String roomID) {
        this.roomID = roomID;
        return this;
    }

}
