package net.selnenia.myteacher.mainPage.transactions.models;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.List;

/**
 * Request body for one page of transactions. Every field may be null, and the parcel code writes
 * and restores null for each one.
 */
public class ClientTransactionsRqst {

    @c_2("PageNumber")
    @a_2
    private Integer pageNumber;
    @c_2("PageSize")
    @a_2
    private Integer pageSize;
    @c_2("Statuses")
    @a_2
    private List<String> statuses = null;
    @c_2("TransactionTypeTags")
    @a_2
    private List<String> transactionTypeTags;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request.
     */
    public List<String> getStatuses() {
        return statuses;
    }

    public List<String> getTransactionTypeTags() {
        return transactionTypeTags;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatuses(List<String> statuses) {
        this.statuses = statuses;
    }

    public void setTransactionTypeTags(List<String> transactionTypeTags) {
        this.transactionTypeTags = transactionTypeTags;
    }

}
