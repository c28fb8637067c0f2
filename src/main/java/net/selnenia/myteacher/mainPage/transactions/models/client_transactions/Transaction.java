/*
 * Gson-mapped transaction record that also implements the StudentTransactionModel and
 * TeacherTransactionModel getters. Its fields are filled from JSON by their serialized names, or
 * by Transaction$$Parcelable through the setters when unparceling. The interface getters derive
 * display values from nested objects: name and address from profile, profession from the first
 * item detail, currency symbol from the first currency detail, and time from the notes. These
 * getters dereference their nested objects directly, so those objects must be present when they
 * are called.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.StudentTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.ChildTransactions;
import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.Note;
import net.selnenia.myteacher.utils.GlobalMethods;

public class Transaction implements StudentTransactionModel, TeacherTransactionModel {

    @Expose
    @SerializedName("ActionType")
    private ActionType actionType;
    /**
     * Nullable. getAmount renders it as text, and the parcel wrapper writes a presence flag for
     * it.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("Currency")
    private Currency currency;
    @Expose
    @SerializedName("CanceledTransactions")
    private ArrayList<CanceledTransaction> canceledTransactions;
    /**
     * A boxed Long, so it stays null when the JSON has no Date. getDate unboxes it and throws
     * NullPointerException while it is null.
     */
    @Expose
    @SerializedName("Date")
    private Long date;
    @Expose
    @SerializedName("Item")
    private Item item;
    @Expose
    @SerializedName("Notes")
    private ArrayList<Note> notes;
    @Expose
    @SerializedName("PaymentMethod")
    private PaymentMethod paymentMethod;
    @Expose
    @SerializedName("Profile")
    private Profile profile;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("TransactionGuid")
    private String transactionGuid;
    @Expose
    @SerializedName("TransactionType")
    private TransactionType transactionType;
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;


    /**
     * No-argument constructor used by Transaction$$Parcelable.read. It leaves every field null.
     */
    public Transaction() {
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * String concatenation yields the Double's text, so 12.5 gives "12.5". A null amount gives the
     * text "null", not a null reference.
     */
    @Override
    public String getAmount() {
        return amount + "";
    }

    public Double getAmountDouble() {
        return amount;
    }

    public void setAmountDouble(Double amount) {
        this.amount = amount;
    }

    @Override
    public ArrayList<CanceledTransaction> getCanceledTransactions() {
        return canceledTransactions;
    }

    public void setCanceledTransactions(ArrayList<CanceledTransaction> canceledTransactions) {
        this.canceledTransactions = canceledTransactions;
    }

    /**
     * Always null for this model.
     */
    @Override
    public ArrayList<ChildTransactions> getChildrenTransactionss() {
        return null;
    }

    /**
     * Requires currency to be set with at least one detail. Only the first detail's symbol is
     * returned.
     */
    @Override
    public String getCurrencey() {
        return getCurrency().getDetails().get(0).getSymbol();
    }

    @Override
    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    @Override
    public long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * Formatting of the epoch value is left to GlobalMethods. A null date throws during unboxing
     * before that call is made.
     */
    @Override
    public String getDateString() {
        return GlobalMethods.getFormattedDateFromTimestamp(getDate());
    }

    @Override
    public String getImage() {
        if (getProfile().getMedia() == null) {
            return null;
        }
        return getProfile().getMedia().getUrl();
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public String getName() {
        return getProfile().getFullName();
    }

    public ArrayList<Note> getNotes() {
        return notes;
    }

    public void setNotes(ArrayList<Note> notes) {
        this.notes = notes;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Returns the name of the item's first Detail. Requires item to be non-null with a non-empty
     * details list.
     */
    @Override
    public String getProfession() {
        return getItem().getDetails().get(0).getName();
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Scans the notes in order for the first one whose type equals TOTAL_HOURS, ignoring case.
     * Returns its value, or "" when no note matches or the list is empty. notes must be non-null.
     * Example: notes of types OTHER and total_hours return the second note's value.
     */
    @Override
    public String getTime() {

        String time = "";
        for (int i = 0; i < getNotes().size(); i++) {
            if (getNotes().get(i).getType().equalsIgnoreCase("TOTAL_HOURS")) {
                time = getNotes().get(i).getValue();
                break;
            }
        }
        return time;
    }

    public String getTransactionGuid() {
        return transactionGuid;
    }

    public void setTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
    }

    /**
     * The transaction ID is the transaction GUID itself.
     */
    @Override
    public String getTransactionID() {
        return getTransactionGuid();
    }

    @Override
    public String getAddress() {
        return getProfile().getAddress();
    }

    @Override
    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Always null for this model.
     */
    @Override
    public String getUnPaidAmount() {
        return null;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}
