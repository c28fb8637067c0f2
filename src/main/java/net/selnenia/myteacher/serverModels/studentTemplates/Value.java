package net.selnenia.myteacher.serverModels.studentTemplates;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

import net.selnenia.myteacher.components.spinner.SpinnerModel;

/**
 * Spinner item: the tag serves as the spinner id and the first Detail's getName() as the caption.
 */
public class Value implements SpinnerModel{

    @a_2
    @c_2("Details")
    private ArrayList<Detail> details = null;
    @a_2
    @c_2("Tag")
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
        // details must be non-null and non-empty, or this call throws.
        return this.getDetails().get(0).getName();
    }

    @Override
    public String getSpinnerID() {
        return this.tag;
    }
}
