/*
 * Holds a transaction GUID and a session GUID, which Gson maps to the TransactionGuid and
 * SessionGuid keys.
 */
package net.selnenia.myteacher.mainPage.transactions.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetryPaymentModel {
  @Expose
  @SerializedName("TransactionGuid")
  private String transactionGuid;
  @Expose
  @SerializedName("SessionGuid")
  private String SessionGuid;

  public RetryPaymentModel() {
  }

  /**
   * Sets only the transaction GUID; the session GUID stays null.
   */
  public RetryPaymentModel(String transactionGuid) {
    this.transactionGuid = transactionGuid;
  }

  public String getSessionGuid() {
    return SessionGuid;
  }

  public String getTransactionGuid() {
    return transactionGuid;
  }

  public void setSessionGuid(String sessionGuid) {
    SessionGuid = sessionGuid;
  }

  public void setTransactionGuid(String transactionGuid) {
    this.transactionGuid = transactionGuid;
  }

  /**
   * Sets the GUID and returns the same instance, so calls can be chained after a constructor.
   */
  public RetryPaymentModel withTransactionGuid(String transactionGuid) {
    this.transactionGuid = transactionGuid;
    return this;
  }

}
