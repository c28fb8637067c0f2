/*
 * Gson model for a tutor transaction response, holding a count and a list of Transaction objects.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;

public class TutorTransactionRsp {

    @Expose
    @SerializedName("TotalCount")
    private Integer totalCount;
    @Expose
    @SerializedName("Transactions")
    private ArrayList<Transaction> transactions = null;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * Returns the same list object, not a copy, typed as TeacherTransactionModel items, which
     * Transaction implements.
     */
    public ArrayList<? extends TeacherTransactionModel> getTransactionsList() {
        return transactions;
    }

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }

}
