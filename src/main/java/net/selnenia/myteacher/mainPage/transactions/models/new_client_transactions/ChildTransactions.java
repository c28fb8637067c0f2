/*
 * Represents one child transaction as Gson maps it from JSON, and exposes it through
 * TeacherTransactionModel by turning stored numbers into display strings. getAmount, getTime and
 * getTransactionID derive from amountt, totalHours and transactionGuid, and getDateString passes
 * the date to GlobalMethods for formatting. getAddress, getCurrencey, getImage, getName and
 * getProfession always return null here. ChildTransactions$$Parcelable moves instances between
 * Android components through the plain getters and setters.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;
import net.selnenia.myteacher.utils.GlobalMethods;

public class ChildTransactions implements TeacherTransactionModel{

    @SerializedName("Amount")
    @Expose
    private double amountt;

    @SerializedName("CanceledTransactions")
    @Expose
    private ArrayList<CanceledTransaction> canceledTransactions = null;

    @SerializedName("Currency")
    @Expose
    private net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency currency;

    @SerializedName("Date")
    @Expose
    private long date;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("TotalHours")
    @Expose
    private double totalHours;

    @SerializedName("TransactionGuid")
    @Expose
    private String transactionGuid;

    @SerializedName("TransactionType")
    @Expose
    private net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType transactionType;




    /**
     * No args constructor for use in serialization
     */
    public ChildTransactions() {
    }

    /**
     * Sets only date, status, hours and guid; amount stays 0.0, and currency, transaction type and
     * the canceled list stay null.
     */
    public ChildTransactions(long date, String status, double totalHours, String transactionGuid) {
        super();
        this.date = date;
        this.status = status;
        this.totalHours = totalHours;
        this.transactionGuid = transactionGuid;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public String getAmount() {
        // Concatenation uses Double's string form, so 12.5 gives "12.5" and a whole 12 gives
        // "12.0".
        return amountt+"";
    }

    public double getAmountt() {
        return amountt;
    }

    @Override
    public ArrayList<CanceledTransaction> getCanceledTransactions() {
        return canceledTransactions;
    }

    @Override
    public String getCurrencey() {
        return null;
    }

    @Override
    public net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency getCurrency() {
        return currency;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public String getDateString() {
        return GlobalMethods.getFormattedDateFromTimestamp(getDate());
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getProfession() {
        return null;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getTime() {
        // Appends " H" to the double's text, so 1.5 hours gives "1.5 H" and 2 hours gives "2.0 H".
        return getTotalHours()+" H";
    }

    public double getTotalHours() {
        return totalHours;
    }

    public String getTransactionGuid() {
        return transactionGuid;
    }

    @Override
    public String getTransactionID() {
        // The interface's transaction ID is the guid itself, with no formatting.
        return getTransactionGuid();
    }

    @Override
    public net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType getTransactionType() {
        return transactionType;
    }

    public void setAmountt(double amount) {
        this.amountt = amount;
    }

    public void setCanceledTransactions(ArrayList<CanceledTransaction> canceledTransactions) {
        this.canceledTransactions = canceledTransactions;
    }

    public void setCurrency(net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency currency) {
        this.currency = currency;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalHours(double totalHours) {
        this.totalHours = totalHours;
    }

    public void setTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
    }

    public void setTransactionType(net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * With-methods exist only for the four constructor fields; each mutates this object and
     * returns it.
     */
    public ChildTransactions withDate(long date) {
        this.date = date;
        return this;
    }

    public ChildTransactions withStatus(String status) {
        this.status = status;
        return this;
    }

    public ChildTransactions withTotalHours(double totalHours) {
        this.totalHours = totalHours;
        return this;
    }

    public ChildTransactions withTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
        return this;
    }

}
