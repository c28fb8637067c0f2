/*
 * Groups nine choice sets, each filled by Gson from the uppercase JSON key named in its
 * SerializedName annotation. Any member whose key is absent from the JSON stays null.
 * Choices$$Parcelable reads the members through the getters and restores them through the setters.
 * The accessors must therefore remain plain field reads and writes for a parcel round trip to give
 * back the same values.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.selnenia.myteacher.serverModels.tutorTemplates.COURSE;
import net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE;
import net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY;
import net.selnenia.myteacher.serverModels.tutorTemplates.ZONE;

public class Choices {

    /**
     * If the Gson instance is built to honour only exposed fields, Expose is what keeps each
     * member in both serialization and deserialization; a field without it would be skipped in
     * both directions.
     */
    @SerializedName("CURRICULUM")
    @Expose
    private CURRICULUM cURRICULUM;
    /**
     * ZONE, COURSE, UNIVERSITY and DEGREE come from the tutorTemplates package and are parceled by
     * that package's wrappers, while the other five types sit in this package.
     */
    @SerializedName("ZONE")
    @Expose
    private ZONE zONE;
    @SerializedName("ROLES")
    @Expose
    private ROLES rOLES;
    @SerializedName("GENDER")
    @Expose
    private GENDER gENDER;
    @SerializedName("GRADE")
    @Expose
    private GRADE gRADE;
    @SerializedName("COURSE")
    @Expose
    private COURSE cOURSE;
    @SerializedName("SCHOOL")
    @Expose
    private SCHOOL sCHOOL;
    @SerializedName("UNIVERSITY")
    @Expose
    private UNIVERSITY uNIVERSITY;
    @SerializedName("DEGREE")
    @Expose
    private DEGREE dEGREE;

    /**
     * 
     * @return
     *     The cURRICULUM
     */
    public CURRICULUM getCURRICULUM() {
        return cURRICULUM;
    }

    /**
     * 
     * @param cURRICULUM
     *     The CURRICULUM
     */
    public void setCURRICULUM(CURRICULUM cURRICULUM) {
        this.cURRICULUM = cURRICULUM;
    }

    /**
     * 
     * @return
     *     The zONE
     */
    public ZONE getZONE() {
        return zONE;
    }

    /**
     * 
     * @param zONE
     *     The ZONE
     */
    public void setZONE(ZONE zONE) {
        this.zONE = zONE;
    }

    /**
     * 
     * @return
     *     The rOLES
     */
    public ROLES getROLES() {
        return rOLES;
    }

    /**
     * 
     * @param rOLES
     *     The ROLES
     */
    public void setROLES(ROLES rOLES) {
        this.rOLES = rOLES;
    }

    /**
     * 
     * @return
     *     The gENDER
     */
    public GENDER getGENDER() {
        return gENDER;
    }

    /**
     * 
     * @param gENDER
     *     The GENDER
     */
    public void setGENDER(GENDER gENDER) {
        // Choices$$Parcelable.read calls the setters in its stream order, GENDER first, not in the
        // order they are declared here.
        this.gENDER = gENDER;
    }

    /**
     * 
     * @return
     *     The gRADE
     */
    public GRADE getGRADE() {
        return gRADE;
    }

    /**
     * 
     * @param gRADE
     *     The GRADE
     */
    public void setGRADE(GRADE gRADE) {
        this.gRADE = gRADE;
    }

    /**
     * 
     * @return
     *     The cOURSE
     */
    public COURSE getCOURSE() {
        return cOURSE;
    }

    /**
     * 
     * @param cOURSE
     *     The COURSE
     */
    public void setCOURSE(COURSE cOURSE) {
        this.cOURSE = cOURSE;
    }

    /**
     * 
     * @return
     *     The sCHOOL
     */
    public SCHOOL getSCHOOL() {
        return sCHOOL;
    }

    /**
     * 
     * @param sCHOOL
     *     The SCHOOL
     */
    public void setSCHOOL(SCHOOL sCHOOL) {
        this.sCHOOL = sCHOOL;
    }

    /**
     * 
     * @return
     *     The uNIVERSITY
     */
    public UNIVERSITY getUNIVERSITY() {
        return uNIVERSITY;
    }

    /**
     * 
     * @param uNIVERSITY
     *     The UNIVERSITY
     */
    public void setUNIVERSITY(UNIVERSITY uNIVERSITY) {
        this.uNIVERSITY = uNIVERSITY;
    }

    /**
     * 
     * @return
     *     The dEGREE
     */
    public DEGREE getDEGREE() {
        return dEGREE;
    }

    /**
     * 
     * @param dEGREE
     *     The DEGREE
     */
    public void setDEGREE(DEGREE dEGREE) {
        this.dEGREE = dEGREE;
    }

}
