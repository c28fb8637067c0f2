/*
 * Models one tutor transaction as Gson reads it, and exposes it through both the teacher and
 * student transaction interfaces. The raw boxed values sit behind getAmountt and getDatee. The
 * interface getters turn those values into display strings and pull the currency symbol, profile
 * image and total hours out of nested objects. For values this model does not carry, such as name,
 * address, profession, unpaid amount and child or canceled transactions, the getters return null.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.StudentTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.TeacherTransactionModel;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.ChildTransactions;
import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency;
import net.selnenia.myteacher.utils.GlobalMethods;

public class Transaction implements TeacherTransactionModel, StudentTransactionModel {

    @Expose
    @SerializedName("ActionType")
    private ActionType actionType;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("Currency")
    private Currency currency;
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
    @SerializedName("Profile")
    private Profile profile;
    @Expose
    @SerializedName("Reference")
    private String reference;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("TransactionGuid")
    private String transactionGuid;
    /**
     * The type is the client_transactions TransactionType, not the TransactionType declared in
     * this package.
     */
    @Expose
    @SerializedName("TransactionType")
    private net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType transactionType;
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;

    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Returns null. Any address this transaction has is on getProfile() instead.
     */
    public String getAddress() {
        return null;
    }

    /**
     * Concatenating with "" yields "12.5" for an amount of 12.5, and the text "null" when no
     * amount was set.
     */
    public String getAmount() {
        return getAmountt()+"";
    }

    public Double getAmountt() {
        return amount;
    }

    public ArrayList<CanceledTransaction> getCanceledTransactions() {
        return null;
    }

    public ArrayList<? extends ChildTransactions> getChildrenTransactionss() {
        return null;
    }

    /**
     * Takes the symbol from the first currency detail, so currency must be set and its details
     * list must not be empty.
     */
    public String getCurrencey() {
        return getCurrency().getDetails().get(0).getSymbol();
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Unboxes the stored Long, so the date must be set before this is called.
     */
    public long getDate() {
        return getDatee();
    }

    /**
     * Passes the raw timestamp to GlobalMethods, which turns it into display text.
     */
    public String getDateString() {
        return GlobalMethods.getFormattedDateFromTimestamp(getDatee());
    }

    public Long getDatee() {
        return date;
    }

    /**
     * Follows profile, then media, to the URL, so both must be present.
     */
    public String getImage() {
        return getProfile().getMedia().getUrl();
    }

    public Item getItem() {
        return item;
    }

    public String getName() {
        return null;
    }

    public ArrayList<Note> getNotes() {
        return notes;
    }

    public String getProfession() {
        return null;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the value of the first note whose type matches TOTAL_HOURS, ignoring case, or ""
     * when no note matches. For example, notes of type RATE and total_hours with value 3 give "3".
     * Notes must be non-null.
     */
    @Override
    public String getTime() {
        for (int i = 0; i < getNotes().size(); i++) {
            if(getNotes().get(i).getType().equalsIgnoreCase("TOTAL_HOURS"))
                return getNotes().get(i).getValue();
        }
        return "";
    }

    public String getTransactionGuid() {
        return transactionGuid;
    }

    /**
     * The reference is what the interfaces expose as the transaction ID.
     */
    public String getTransactionID() {
        return getReference();
    }

    public net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType getTransactionType() {
        return transactionType;
    }

    public String getUnPaidAmount() {
        return null;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setAmountt(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDatee(Long date) {
        this.date = date;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setNotes(ArrayList<Note> notes) {
        this.notes = notes;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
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

    public void setTransactionType(net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}
