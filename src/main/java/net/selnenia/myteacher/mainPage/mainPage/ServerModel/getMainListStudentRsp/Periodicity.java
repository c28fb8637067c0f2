package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

/**
 * How often a subscription repeats: a tag with its names per language, like the other tagged
 * types of the server.
 */
public class Periodicity {

    @Expose
    @SerializedName("PeriodicityTag")
    private String periodicityTag;
    @Expose
    @SerializedName("Details")
    private ArrayList<Detail> details = null;

    public Periodicity() {
    }

    public String getPeriodicityTag() {
        return periodicityTag;
    }

    public void setPeriodicityTag(String periodicityTag) {
        this.periodicityTag = periodicityTag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }
}
