package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Holder read and written by TransactionType$$Parcelable, tag first and then details. Details
 * starts as null, and the parcel keeps null apart from an empty list.
 */
public class TransactionType {

    @a_2
    @c_2("Details")
    private ArrayList<Detail___> details = null;
    @a_2
    @c_2("TransactionTypeTag")
    private String transactionTypeTag;

    public ArrayList<Detail___> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail___> details) {
        this.details = details;
    }

    public String getTransactionTypeTag() {
        return transactionTypeTag;
    }

    public void setTransactionTypeTag(String transactionTypeTag) {
        this.transactionTypeTag = transactionTypeTag;
    }

}
