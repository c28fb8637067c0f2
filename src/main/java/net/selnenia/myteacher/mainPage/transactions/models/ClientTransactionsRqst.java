/*
 * Holds the paging and filter values of a client transactions request. Gson maps each field to the
 * capitalised key in its SerializedName. Expose keeps the field when Gson skips unannotated
 * fields. Any field may be null, and the Parcelable writes a null as a -1 marker.
 */
package net.selnenia.myteacher.mainPage.transactions.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientTransactionsRqst {

    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("Statuses")
    @Expose
    private List<String> statuses = null;
    @SerializedName("TransactionTypeTags")
    @Expose
    private List<String> transactionTypeTags;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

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
