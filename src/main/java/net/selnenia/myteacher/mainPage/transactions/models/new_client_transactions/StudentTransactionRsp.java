/*
 * Holds one response made of a transaction list plus a separate total count. Gson binds these to
 * the JSON keys Transactions and TotalCount, and StudentTransactionRsp$$Parcelable copies them
 * through a Parcel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.StudentTransactionModel;

public class StudentTransactionRsp {

    @Expose @SerializedName("Transactions")
    private ArrayList<Transaction> transactions;
    @Expose @SerializedName("TotalCount")
    private long totalCount;

    /**
     * Starts with an empty list; the two-argument constructor keeps whatever list it receives,
     * null included.
     */
    public StudentTransactionRsp() {
        transactions = new ArrayList<>();
    }

    public StudentTransactionRsp(long _totalCount, ArrayList<Transaction> _transactions) {
        totalCount = _totalCount;
        transactions = _transactions;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * Returns the same list viewed as elements of StudentTransactionModel, which Transaction must
     * extend or implement for this to compile. The wildcard stops callers adding elements through
     * it.
     */
    public ArrayList<? extends StudentTransactionModel> getTransactionsList(){
        return transactions;
    }

    public void setTotalCount(long _totalCount) {
        this.totalCount = _totalCount;
    }

    public void setTransactions(ArrayList<Transaction> _transactions) {
        this.transactions = _transactions;
    }

    public StudentTransactionRsp withTotalCount(long _totalCount) {
        this.totalCount = _totalCount;
        return this;
    }

    public StudentTransactionRsp withTransactions(ArrayList<Transaction> _transactions) {
        this.transactions = _transactions;
        return this;
    }
}
