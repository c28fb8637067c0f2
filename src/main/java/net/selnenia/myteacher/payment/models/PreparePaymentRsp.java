/*
 * Holds the server's reply to a prepare request. The fields map from the JSON keys "ListenerURL",
 * "RedirectURL" and "URL", and PreparePaymentRsp$$Parcelable parcels them through the getters and
 * setters.
 */
package net.selnenia.myteacher.payment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreparePaymentRsp {

    /**
     * The Java field is named ListenerURL with a capital L, unlike redirectURL; its getter and
     * setter keep that spelling.
     */
    @SerializedName("ListenerURL")
    @Expose
    private String ListenerURL;
    @SerializedName("RedirectURL")
    @Expose
    private String redirectURL;
    @SerializedName("URL")
    @Expose
    private String URL;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PreparePaymentRsp() {
    }

    /**
     * Sets only redirectURL and URL; ListenerURL stays null until setListenerURL or Gson fills it.
     */
    public PreparePaymentRsp(String redirectURL, String URL) {
        this.redirectURL = redirectURL;
        this.URL = URL;
    }

    /**
     * 
     * @return
     *     The ListenerURL
     */
    public String getListenerURL() {
        return ListenerURL;
    }

    /**
     * 
     * @param ListenerURL
     *     The ListenerURL
     */
    public void setListenerURL(String ListenerURL) {
        this.ListenerURL = ListenerURL;
    }

    /**
     * 
     * @return
     *     The redirectURL
     */
    public String getRedirectURL() {
        return redirectURL;
    }

    /**
     * 
     * @param redirectURL
     *     The RedirectURL
     */
    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    /**
     * Sets redirectURL and returns this so it can be chained with withURL.
     */
    public PreparePaymentRsp withRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
        return this;
    }

    /**
     * 
     * @return
     *     The URL
     */
    public String getURL() {
        return URL;
    }

    /**
     * 
     * @param URL
     *     The URL
     */
    public void setURL(String URL) {
        this.URL = URL;
    }

    public PreparePaymentRsp withURL(String URL) {
        this.URL = URL;
        return this;
    }

}
