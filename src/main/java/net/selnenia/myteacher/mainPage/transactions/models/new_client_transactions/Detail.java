/*
 * Holds the symbol, name and language code of one currency detail as three strings, mapped by Gson
 * from the JSON keys Symbol, Name and LanguageCode. Gson and Detail$$Parcelable build instances
 * through the no-args constructor and setters. Other callers can use the all-args constructor and
 * the chainable with-methods, which return this.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("LanguageCode")
    @Expose
    private String languageCode;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Symbol")
    @Expose
    private String symbol;

    /**
     * No args constructor for use in serialization
     */
    public Detail() {
    }

    /**
     * The argument order (languageCode, name, symbol) differs from the parcel order (symbol, name,
     * languageCode); since all three are Strings, swapped arguments compile without error.
     */
    public Detail(String languageCode, String name, String symbol) {
        super();
        this.languageCode = languageCode;
        this.name = name;
        this.symbol = symbol;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Detail withLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public Detail withName(String name) {
        this.name = name;
        return this;
    }

    public Detail withSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }
}
