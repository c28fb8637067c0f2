package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Transaction type with a tag and a details list. details starts as null, and a null list comes
 * back from a parcel round trip as null, not empty.
 */
public class TransactionType {
    @Expose
    @SerializedName("Details")
    private ArrayList<Detail_> details = null;
    @Expose
    @SerializedName("TransactionTypeTag")
    private String transactionTypeTag;

    public ArrayList<Detail_> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail_> details) {
        this.details = details;
    }

    public String getTransactionTypeTag() {
        return transactionTypeTag;
    }

    public void setTransactionTypeTag(String transactionTypeTag) {
        this.transactionTypeTag = transactionTypeTag;
    }

}
