/*
 * Holds the transactions response parsed by Gson: the TotalCount and the Transactions list. The
 * list is exposed three ways: as ArrayList<Transaction>, and as wildcard lists typed by
 * StudentTransactionModel and TeacherTransactionModel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.StudentTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;

public class ClientTransactionsRsp {

    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("Transactions")
    @Expose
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

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }



    /**
     * Returns the same list object as getTransactions. This compiles only because Transaction is a
     * subtype of StudentTransactionModel, and the wildcard stops callers from adding elements.
     */
    public ArrayList<? extends StudentTransactionModel> getTransactionsList() {
        return transactions;
    }

    public ArrayList<? extends TeacherTransactionModel> getTeacherTransactionsList() {
        return transactions;
    }

}
