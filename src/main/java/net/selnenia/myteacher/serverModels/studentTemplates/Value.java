/*
 * Gson data model for an entry with a tag and a list of Detail objects that also serves as a
 * SpinnerModel: the first detail's name is its caption and the tag is its identifier.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.components.spinner.SpinnerModel;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Value implements SpinnerModel{

    @Expose
    @SerializedName("Details")
    private ArrayList<Detail> details = null;
    @Expose
    @SerializedName("Tag")
    private String tag;

    /**
     *
     * @return
     * The details
     */
    public ArrayList<Detail> getDetails() {
        return details;
    }

    /**
     *
     * @param details
     * The Details
     */
    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    /**
     *
     * @return
     * The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     *
     * @param tag
     * The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }


    @Override
    public String getCaption() {
        // Takes the name from the first Detail only; a null or empty details list throws, and Gson
        // leaves the field null when "Details" is absent.
        return this.getDetails().get(0).getName();
    }

    @Override
    public String getSpinnerID() {
        return this.tag;
    }
}
