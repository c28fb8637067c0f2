package net.selnenia.myteacher.serverModels.tutorTemplates;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import net.selnenia.myteacher.serverModels.studentTemplates.GRADEforTutor;

/**
 * Groups nine selection objects, one per key. None is set on construction, so each stays null
 * until its setter runs.
 */
public class Choices {

    @a_2
    @c_2("GENDER")
    private GENDER gENDER;
    @a_2
    @c_2("CURRICULUM")
    private CURRICULUM cURRICULUM;
    @a_2
    @c_2("ZONE")
    private ZONE zONE;
    /**
     * GRADE uses GRADEforTutor from the studentTemplates package, not a type from this package.
     * Its parcel code comes from that package too.
     */
    @a_2
    @c_2("GRADE")
    private GRADEforTutor gRADE;
    @a_2
    @c_2("ROLES")
    private ROLES rOLES;
    @a_2
    @c_2("SCHOOL")
    private SCHOOL sCHOOL;
    @a_2
    @c_2("COURSE")
    private COURSE cOURSE;
    @a_2
    @c_2("DEGREE")
    private DEGREE dEGREE;
    @a_2
    @c_2("UNIVERSITY")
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
