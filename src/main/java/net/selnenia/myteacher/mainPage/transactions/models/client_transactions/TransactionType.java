/*
 * Gson-mapped transaction type holding a tag and a list of Detail entries, read from the JSON keys
 * TransactionTypeTag and Details. TransactionType$$Parcelable fills it through the setters.
 * details stays null until it is set or parsed.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class TransactionType {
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
