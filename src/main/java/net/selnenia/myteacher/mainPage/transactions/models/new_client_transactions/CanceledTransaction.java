/*
 * Holds one canceled transaction as Gson maps it from JSON, with each field bound to a capitalised
 * JSON key through @SerializedName. CanceledTransaction$$Parcelable carries it between Android
 * components through its getters and setters. Setters and with-methods store the references they
 * are given, and with-methods return this so calls can be chained.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.Note;

public class CanceledTransaction {

    @SerializedName("Amount")
    @Expose
    private double amount;

    @SerializedName("Date")
    @Expose
    private long date;

    @SerializedName("Notes")
    @Expose
    private ArrayList<Note> notes = new ArrayList<>();

    @SerializedName("Reference")
    @Expose
    private String reference;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("TransactionGuid")
    @Expose
    private String transactionGuid;

    @SerializedName("TransactionType")
    @Expose
    private TransactionType transactionType;

    /**
     * No args constructor for use in serialization
     */
    public CanceledTransaction() {
    }

    /**
     * Assigns every field directly, so the notes list passed in is shared, not copied; later
     * changes to the caller's list show up here.
     */
    public CanceledTransaction(double amount, long date, ArrayList<Note> notes, String reference, String status, String transactionGuid, TransactionType transactionType) {
        super();
        this.amount = amount;
        this.date = date;
        this.notes = notes;
        this.reference = reference;
        this.status = status;
        this.transactionGuid = transactionGuid;
        this.transactionType = transactionType;
    }

    public double getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public ArrayList<Note> getNotes() {
        return notes;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionGuid() {
        return transactionGuid;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setNotes(ArrayList<Note> notes) {
        this.notes = notes;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Mutates this instance and returns it, so new
     * CanceledTransaction().withAmount(5.0).withStatus(s) ends with one object holding both
     * values.
     */
    public CanceledTransaction withAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public CanceledTransaction withDate(long date) {
        this.date = date;
        return this;
    }

    public CanceledTransaction withNotes(ArrayList<Note> notes) {
        this.notes = notes;
        return this;
    }

    public CanceledTransaction withReference(String reference) {
        this.reference = reference;
        return this;
    }

    public CanceledTransaction withStatus(String status) {
        this.status = status;
        return this;
    }

    public CanceledTransaction withTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
        return this;
    }

    public CanceledTransaction withTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

}
