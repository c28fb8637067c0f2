/*
 * Pairs a transaction type tag with a list of Detail records, both filled by Gson from
 * TransactionTypeTag and Details.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class TransactionType {

    /**
     * Starts as null, so a response without Details leaves it null. The parcel helper then writes
     * -1 for it.
     */
    @Expose
    @SerializedName("Details")
    private ArrayList<Detail> details = null;
    @Expose
    @SerializedName("TransactionTypeTag")
    private String transactionTypeTag;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public String getTransactionTypeTag() {
        return transactionTypeTag;
    }

    public void setTransactionTypeTag(String transactionTypeTag) {
        this.transactionTypeTag = transactionTypeTag;
    }

}
