/*
 * Carries the query for one provider transaction's details: paging values, status and type-tag
 * filters, and the transaction GUID. Gson takes each JSON key from SerializedName and filters
 * fields by Expose. The lists are typed as ArrayList, which is what the Parcelable rebuilds. Any
 * field may be null.
 */
package net.selnenia.myteacher.mainPage.transactions.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetProviderTransactionDetails {

    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("Statuses")
    @Expose
    private ArrayList<String> statuses = null;
    /**
     * In the parcel this is a plain string, placed between the page number and the page size.
     */
    @SerializedName("TransactionGuid")
    @Expose
    private String transactionGuid;
    @SerializedName("TransactionTypeTags")
    @Expose
    private ArrayList<String> TransactionTypeTags = null;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public ArrayList<String> getStatuses() {
        return statuses;
    }

    public String getTransactionGuid() {
        return transactionGuid;
    }

    public ArrayList<String> getTransactionTypeTags() {
        return TransactionTypeTags;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatuses(ArrayList<String> statuses) {
        this.statuses = statuses;
    }

    public void setTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
    }

    public void setTransactionTypeTags(ArrayList<String> TransactionTypeTags) {
        this.TransactionTypeTags = TransactionTypeTags;
    }

}
