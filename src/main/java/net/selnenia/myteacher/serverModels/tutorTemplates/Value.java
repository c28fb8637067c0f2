/*
 * Holds one selectable option parsed from JSON by Gson: a checked flag, a list of Detail entries,
 * a tag and a Guid. It acts as a spinner, school and curriculum entry at once. Names come from the
 * first Detail, IDs come from the tag, and a click toggles the checked flag.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.components.spinner.SpinnerModel;
import net.selnenia.myteacher.sectionRegistration.curriculumPicker.CurriculumInterface;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Value implements SpinnerModel, SchoolInterface, Serializable, CurriculumInterface {
    @SerializedName("ischecked")
    @Expose
    boolean ischecked = false;
    @SerializedName("Details")
    @Expose
    ArrayList<Detail> details = null;
    @SerializedName("Tag")
    @Expose
    String tag;
    @SerializedName("Guid")
    @Expose
    String Guid;

    /**
     * Needs details to be non-null with at least one entry, since get(0) throws otherwise. getName
     * has the same requirement.
     */
    @Override
    public String getCaption() {
        return getDetails().get(0).getName();
    }

    @Override
    public void setName(String name) {

    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getGuid() {
        return Guid;
    }

    /**
     * Both getID and getSpinnerID return the tag, not the Guid.
     */
    @Override
    public String getID() {
        return getTag();
    }

    public boolean getIschecked() {
        return ischecked;
    }

    @Override
    public String getName() {
        return getDetails().get(0).getName();
    }

    @Override
    public String getSpinnerID() {
        return getTag();
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean isChecked() {
        return getIschecked();
    }

    /**
     * Flips the same flag that isChecked reports, so two clicks bring it back to its prior state.
     */
    @Override
    public void onClicked() {
        setIschecked(!ischecked);
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
