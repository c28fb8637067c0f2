package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.selnenia.myteacher.serverModels.studentTemplates.GRADEforTutor;

/**
 * Groups nine selection objects, one per key. None is set on construction, so each stays null
 * until its setter runs.
 */
public class Choices {

    @Expose
    @SerializedName("GENDER")
    private GENDER gENDER;
    @Expose
    @SerializedName("CURRICULUM")
    private CURRICULUM cURRICULUM;
    @Expose
    @SerializedName("ZONE")
    private ZONE zONE;
    /**
     * GRADE uses GRADEforTutor from the studentTemplates package, not a type from this package.
     * Its parcel code comes from that package too.
     */
    @Expose
    @SerializedName("GRADE")
    private GRADEforTutor gRADE;
    @Expose
    @SerializedName("ROLES")
    private ROLES rOLES;
    @Expose
    @SerializedName("SCHOOL")
    private SCHOOL sCHOOL;
    @Expose
    @SerializedName("COURSE")
    private COURSE cOURSE;
    @Expose
    @SerializedName("DEGREE")
    private DEGREE dEGREE;
    @Expose
    @SerializedName("UNIVERSITY")
    private UNIVERSITY uNIVERSITY;

    /**
     * @return The gENDER
     */
    public GENDER getGENDER() {
        return gENDER;
    }

    /**
     * @param gENDER The GENDER
     */
    public void setGENDER(GENDER gENDER) {
        this.gENDER = gENDER;
    }

    /**
     * @return The cURRICULUM
     */
    public CURRICULUM getCURRICULUM() {
        return cURRICULUM;
    }

    /**
     * @param cURRICULUM The CURRICULUM
     */
    public void setCURRICULUM(CURRICULUM cURRICULUM) {
        this.cURRICULUM = cURRICULUM;
    }

    /**
     * @return The zONE
     */
    public ZONE getZONE() {
        return zONE;
    }

    /**
     * @param zONE The ZONE
     */
    public void setZONE(ZONE zONE) {
        this.zONE = zONE;
    }

    /**
     * @return The gRADE
     */
    public GRADEforTutor getGRADE() {
        return gRADE;
    }

    /**
     * @param gRADE The GRADE
     */
    public void setGRADE(GRADEforTutor gRADE) {
        this.gRADE = gRADE;
    }

    /**
     * @return The rOLES
     */
    public ROLES getROLES() {
        return rOLES;
    }

    /**
     * @param rOLES The ROLES
     */
    public void setROLES(ROLES rOLES) {
        this.rOLES = rOLES;
    }

    /**
     * @return The sCHOOL
     */
    public SCHOOL getSCHOOL() {
        return sCHOOL;
    }

    /**
     * @param sCHOOL The SCHOOL
     */
    public void setSCHOOL(SCHOOL sCHOOL) {
        this.sCHOOL = sCHOOL;
    }

    /**
     * @return The cOURSE
     */
    public COURSE getCOURSE() {
        return cOURSE;
    }

    /**
     * @param cOURSE The COURSE
     */
    public void setCOURSE(COURSE cOURSE) {
        this.cOURSE = cOURSE;
    }

    /**
     * @return The dEGREE
     */
    public DEGREE getDEGREE() {
        return dEGREE;
    }

    /**
     * @param dEGREE The DEGREE
     */
    public void setDEGREE(DEGREE dEGREE) {
        this.dEGREE = dEGREE;
    }

    /**
     * @return The uNIVERSITY
     */
    public UNIVERSITY getUNIVERSITY() {
        return uNIVERSITY;
    }

    /**
     * @param uNIVERSITY The UNIVERSITY
     */
    public void setUNIVERSITY(UNIVERSITY uNIVERSITY) {
        this.uNIVERSITY = uNIVERSITY;
    }

}
