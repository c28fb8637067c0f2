/*
 * Holds a transaction type tag and its list of Detail entries, mapped by Gson from the JSON keys
 * TransactionTypeTag and Details. Its setters and chained with* methods replace fields in place on
 * the same object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionType {
  @SerializedName("Details")
  @Expose
  private ArrayList<Detail> details = new ArrayList<>();
  @SerializedName("TransactionTypeTag")
  @Expose
  private String transactionTypeTag;

  /**
   * No args constructor for use in serialization
   */
  public TransactionType() {
  }

  public TransactionType(ArrayList<Detail> details, String transactionTypeTag) {
    this.details = details;
    this.transactionTypeTag = transactionTypeTag;
  }

  public ArrayList<Detail> getDetails() {
    return details;
  }

  public String getTransactionTypeTag() {
    return transactionTypeTag;
  }

  public void setDetails(ArrayList<Detail> details) {
    this.details = details;
  }

  public void setTransactionTypeTag(String transactionTypeTag) {
    this.transactionTypeTag = transactionTypeTag;
  }

  public TransactionType withDetails(ArrayList<Detail> details) {
    this.details = details;
    return this;
  }

  public TransactionType withTransactionTypeTag(String transactionTypeTag) {
    this.transactionTypeTag = transactionTypeTag;
    return this;
  }

}
