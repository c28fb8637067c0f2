/*
 * Models one option that implements both SchoolInterface and CurriculumInterface, holding a
 * checked flag, a list of Detail entries and a tag that Gson fills from JSON. Through those
 * interfaces its id is the tag, its name comes from the first Detail, and onClicked flips the
 * checked state.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.sectionRegistration.curriculumPicker.CurriculumInterface;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Value implements SchoolInterface, Serializable, CurriculumInterface{

    @SerializedName("ischecked")
    @Expose
    boolean ischecked;
    @SerializedName("Details")
    @Expose
    private ArrayList<Detail> details = null;
    @SerializedName("Tag")
    @Expose
    private String tag;


    /**
     *
     * @return
     *     The details
     */
    public ArrayList<Detail> getDetails() {
        return details;
    }

    /**
     *
     * @param details
     *     The Details
     */
    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    /**
     *
     * @return
     *     The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     *
     * @param tag
     *     The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     *
     * @return
     *     The ischecked
     */
    public boolean getischecked() {
        return ischecked;
    }

    /**
     *
     * @param ischecked
     * The ischecked
     */
    public void setischecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    @Override
    public String getID() {
        return getTag();
    }

    @Override
    public String getName() {
        // Requires a non-null, non-empty details list; the name is always the first Detail's name.
        return getDetails().get(0).getName();
    }

    /**
     * Ignores its argument, so the name cannot be set here; it changes only through the first
     * Detail.
     */
    @Override
    public void setName(String name) {

    }

    @Override
    public boolean isChecked() {
        return this.ischecked;
    }

    @Override
    public void onClicked() {
        // Toggles the flag that both isChecked and getischecked report.
        ischecked = !ischecked;
    }
}
