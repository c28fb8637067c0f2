package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;

/**
 * Response holding a total count and a transactions list. The count is stored separately, and
 * nothing here ties it to the list size.
 */
public class TutorTransactionRsp {

    @a_2
    @c_2("TotalCount")
    private Integer totalCount;
    @a_2
    @c_2("Transactions")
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
     * Returns the same list instance as getTransactions(), not a copy, typed for callers that need
     * TeacherTransactionModel.
     */
    public ArrayList<? extends TeacherTransactionModel> getTransactionsList() {
        return transactions;
    }

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }

}
