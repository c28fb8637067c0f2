/*
 * Holds one client transaction as parsed by Gson from JSON keys such as RecordID and
 * ChildrenTransactions. It also adapts that data to StudentTransactionModel, so display code can
 * read name, address, image, profession, currency symbol and amounts as strings. Those adapter
 * methods reach through Profile, Item and Currency, so they expect those parts to be set. The
 * plain getters, setters and chained with* methods only read or replace fields.
 * Transaction$$Parcelable uses the no-args constructor and the setters to rebuild instances from a
 * Parcel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.StudentTransactionModel;

public class Transaction implements StudentTransactionModel {
  /**
   * Starts as an empty list, but the full constructor, the setter, withChildrenTransactions or an
   * unparcel of a null list can leave it null.
   */
  @SerializedName("ChildrenTransactions")
  @Expose
  private ArrayList<ChildTransactions> childrenTransactions = new ArrayList<>();
  @SerializedName("Currency")
  @Expose
  private Currency currency;
  @SerializedName("Item")
  @Expose
  private Item item;
  @SerializedName("Profile")
  @Expose
  private Profile profile;
  @SerializedName("RecordID")
  @Expose
  private long recordID;
  @SerializedName("TotalPaidAmount")
  @Expose
  private float totalPaidAmount;
  @SerializedName("TotalUnpaidAmount")
  @Expose
  private float totalUnpaidAmount;
  @SerializedName("UserGuid")
  @Expose
  private String userGuid;

  /**
   * No args constructor for use in serialization
   */
  public Transaction() {
  }

  public Transaction(ArrayList<ChildTransactions> childrenTransactions, Currency currency, Item item, Profile profile, long recordID, float totalPaidAmount, float totalUnpaidAmount, String userGuid) {
    this.childrenTransactions = childrenTransactions;
    this.currency = currency;
    this.item = item;
    this.profile = profile;
    this.recordID = recordID;
    this.totalPaidAmount = totalPaidAmount;
    this.totalUnpaidAmount = totalUnpaidAmount;
    this.userGuid = userGuid;
  }

  /**
   * Needs a non-null profile, or this throws NullPointerException.
   */
  @Override
  public String getAddress() {
    return getProfile().getAddress();
  }

  @Override
  public String getAmount() {
    // Uses Java string concatenation on the float, so 12.5f gives "12.5" and 10f gives "10.0",
    // with no rounding or currency formatting.
    return getTotalPaidAmount()+"";
  }

  public ArrayList<ChildTransactions> getChildrenTransactions() {
    return childrenTransactions;
  }

  @Override
  public ArrayList<? extends ChildTransactions> getChildrenTransactionss() {
    // Returns the same list as getChildrenTransactions, widened to the interface's wildcard type.
    return getChildrenTransactions();
  }

  @Override
  public String getCurrencey() {
    // Only the symbol of the first currency detail is used; currency must be set and its details
    // non-empty, or this throws.
    return getCurrency().getDetails().get(0).getSymbol();
  }

  public Currency getCurrency() {
    return currency;
  }

  @Override
  public String getDateString() {
    return "";
  }

  @Override
  public String getImage() {
    // A profile without media gives null instead of an exception, though the profile itself must
    // still be non-null.
    if (getProfile().getMedia() == null) {
      return null;
    }
    return getProfile().getMedia().getUrl();
  }

  public Item getItem() {
    return item;
  }

  @Override
  public String getName() {
    return getProfile().getFullName();
  }

  @Override
  public String getProfession() {
    // Profession is the name of the item's first detail, so item must be set and its details
    // non-empty.
    return getItem().getDetails().get(0).getName();
  }

  public Profile getProfile() {
    return profile;
  }

  public long getRecordID() {
    return recordID;
  }

  @Override
  public String getTime() {
    return "";
  }

  public float getTotalPaidAmount() {
    return totalPaidAmount;
  }

  public float getTotalUnpaidAmount() {
    return totalUnpaidAmount;
  }

  @Override
  public String getTransactionID() {
    return null;
  }

  @Override
  public String getUnPaidAmount() {
    // Formatted the same way as getAmount, so 3f becomes "3.0".
    return getTotalUnpaidAmount()+"";
  }

  public String getUserGuid() {
    return userGuid;
  }

  public void setChildrenTransactions(ArrayList<ChildTransactions> childrenTransactions) {
    this.childrenTransactions = childrenTransactions;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  public void setItem(Item item) {
    this.item = item;
  }

  public void setProfile(Profile profile) {
    this.profile = profile;
  }

  public void setRecordID(long recordID) {
    this.recordID = recordID;
  }

  public void setTotalPaidAmount(float totalPaidAmount) {
    this.totalPaidAmount = totalPaidAmount;
  }

  public void setTotalUnpaidAmount(float totalUnpaidAmount) {
    this.totalUnpaidAmount = totalUnpaidAmount;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
  }

  /**
   * Each with* method changes this object and returns this same instance, so calls can be chained
   * after the no-args constructor.
   */
  public Transaction withChildrenTransactions(ArrayList<ChildTransactions> childrenTransactions) {
    this.childrenTransactions = childrenTransactions;
    return this;
  }

  public Transaction withCurrency(Currency currency) {
    this.currency = currency;
    return this;
  }

  public Transaction withItem(Item item) {
    this.item = item;
    return this;
  }

  public Transaction withProfile(Profile profile) {
    this.profile = profile;
    return this;
  }

  public Transaction withRecordID(long recordID) {
    this.recordID = recordID;
    return this;
  }

  public Transaction withTotalPaidAmount(float totalPaidAmount) {
    this.totalPaidAmount = totalPaidAmount;
    return this;
  }

  public Transaction withTotalUnpaidAmount(float totalUnpaidAmount) {
    this.totalUnpaidAmount = totalUnpaidAmount;
    return this;
  }

  public Transaction withUserGuid(String userGuid) {
    this.userGuid = userGuid;
    return this;
  }

}
