package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Pairs an action tag with a list of details. Details stays null rather than empty until it is
 * set.
 */
public class ActionType {

    @a_2
    @c_2("ActionTypeTag")
    private String actionTypeTag;
    @a_2
    @c_2("Details")
    private ArrayList<Detail> details = null;

    public String getActionTypeTag() {
        return actionTypeTag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setActionTypeTag(String actionTypeTag) {
        this.actionTypeTag = actionTypeTag;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

}
