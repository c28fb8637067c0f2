/*
 * Gson model that groups five nested objects, GENDER, CURRICULUM, ROLES, GRADE and SCHOOL, each
 * mapped from the upper-case JSON key of the same name. Its getters and setters are how
 * Choices$$Parcelable copies the parts into and out of a Parcel.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both Gson and Choices$$Parcelable.read create instances through the no-argument constructor and
 * then fill the fields, so it must stay available.
 */
public class Choices implements Serializable {

    @SerializedName("GENDER")
    @Expose
    private GENDER gENDER;
    @SerializedName("CURRICULUM")
    @Expose
    private CURRICULUM cURRICULUM;
    @SerializedName("ROLES")
    @Expose
    private ROLES rOLES;
    @SerializedName("GRADE")
    @Expose
    private GRADE gRADE;
    @SerializedName("SCHOOL")
    @Expose
    private SCHOOL sCHOOL;

    /**
     * No args constructor for use in serialization
     */
    public Choices() {
    }

    public GENDER getGENDER() {
        return gENDER;
    }

    public void setGENDER(GENDER gENDER) {
        this.gENDER = gENDER;
    }

    public CURRICULUM getCURRICULUM() {
        return cURRICULUM;
    }

    public void setCURRICULUM(CURRICULUM cURRICULUM) {
        this.cURRICULUM = cURRICULUM;
    }

    public ROLES getROLES() {
        return rOLES;
    }

    public void setROLES(ROLES rOLES) {
        this.rOLES = rOLES;
    }

    public GRADE getGRADE() {
        return gRADE;
    }

    public void setGRADE(GRADE gRADE) {
        this.gRADE = gRADE;
    }

    public SCHOOL getSCHOOL() {
        return sCHOOL;
    }

    public void setSCHOOL(SCHOOL sCHOOL) {
        this.sCHOOL = sCHOOL;
    }

}
