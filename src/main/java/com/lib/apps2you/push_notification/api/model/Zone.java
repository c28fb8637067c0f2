/*
 * Carries one record of 18 values, among them coordinates, a diameter, device and app identifiers,
 * a token and several tags, for Gson and for Zone$$Parcelable. Each field maps to a JSON key
 * through @SerializedName and is marked @Expose, so a Gson built to skip unexposed fields still
 * reads and writes all of them. Every field has a getter, a setter and a with method that sets the
 * same field and returns this for chaining. No value is checked, and only getIdentity changes what
 * it returns, mapping null to an empty string.
 */
package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Zone {

    /**
     * Gson reads and writes this under the JSON key "Diameter"; as a long it stays 0 when the key
     * is missing, while the String fields stay null.
     */
    @SerializedName ("Diameter")
    @Expose
    private long diameter;
    @SerializedName ("Identity")
    @Expose
    private String identity;
    @SerializedName ("LanguageTag")
    @Expose
    private String languageTag;
    /**
     * Latitude and longitude are doubles that default to 0.0 when absent, so these fields alone
     * cannot tell a missing position from 0.0, 0.0.
     */
    @SerializedName ("Latitude")
    @Expose
    private double latitude;
    @SerializedName ("Longitude")
    @Expose
    private double longitude;
    @SerializedName ("Name")
    @Expose
    private String name;
    @SerializedName ("Tag")
    @Expose
    private String tag;
    @SerializedName ("AppGuid")
    @Expose
    private String appGuid;
    @SerializedName ("Token")
    @Expose
    private String token;
    @SerializedName ("DeviceID")
    @Expose
    private String deviceID;
    @SerializedName ("LanguageCode")
    @Expose
    private String languageCode;
    /**
     * The JSON key here is "APP_Version", with an underscore, unlike the field and accessor names
     * aPPVersion and getAPPVersion.
     */
    @SerializedName ("APP_Version")
    @Expose
    private String aPPVersion;
    @SerializedName ("ChannelTag")
    @Expose
    private String channelTag;
    @SerializedName ("PlatformTag")
    @Expose
    private String platformTag;
    @SerializedName ("Action")
    @Expose
    private String action;
    @SerializedName ("IPAddress")
    @Expose
    private String iPAddress;
    @SerializedName ("UserAgent")
    @Expose
    private String userAgent;
    /**
     * CorrelationID is passed through unchanged; nothing in this class generates or checks it.
     */
    @SerializedName ("CorrelationID")
    @Expose
    private String correlationID;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Zone() {
    }

    /**
     * 
     * @param diameter
     * @param identity
     * @param longitude
     * @param languageTag
     * @param platformTag
     * @param tag
     * @param iPAddress
     * @param userAgent
     * @param deviceID
     * @param action
     * @param aPPVersion
     * @param appGuid
     * @param name
     * @param correlationID
     * @param channelTag
     * @param token
     * @param languageCode
     * @param latitude
     */
    public Zone(long diameter, String identity, String languageTag, double latitude, double longitude, String name, String tag, String appGuid, String token, String deviceID, String languageCode, String aPPVersion, String channelTag, String platformTag, String action, String iPAddress, String userAgent, String correlationID) {
        // The constructor takes diameter first and the strings in an order that differs from the
        // Parcel order. Because fifteen of its parameters are Strings, a swapped argument still
        // compiles and stores the value in the wrong field.
        this.diameter = diameter;
        this.identity = identity;
        this.languageTag = languageTag;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.tag = tag;
        this.appGuid = appGuid;
        this.token = token;
        this.deviceID = deviceID;
        this.languageCode = languageCode;
        this.aPPVersion = aPPVersion;
        this.channelTag = channelTag;
        this.platformTag = platformTag;
        this.action = action;
        this.iPAddress = iPAddress;
        this.userAgent = userAgent;
        this.correlationID = correlationID;
    }

    /**
     * 
     * @return
     *     The aPPVersion
     */
    public String getAPPVersion() {
        // Returns null until aPPVersion is set by the constructor, a setter, a with method or
        // Gson.
        return aPPVersion;
    }

    /**
     * 
     * @param aPPVersion
     *     The APP_Version
     */
    public void setAPPVersion(String aPPVersion) {
        this.aPPVersion = aPPVersion;
    }

    /**
     * Each with method changes and returns this same instance rather than a copy, so a chain such
     * as new Zone().withAppGuid(g).withToken(t) builds one object and keeps its earlier settings.
     */
    public Zone withAPPVersion(String aPPVersion) {
        this.aPPVersion = aPPVersion;
        return this;
    }

    /**
     * 
     * @return
     *     The action
     */
    public String getAction() {
        return action;
    }

    /**
     * 
     * @param action
     *     The Action
     */
    public void setAction(String action) {
        this.action = action;
    }

    public Zone withAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * 
     * @return
     *     The appGuid
     */
    public String getAppGuid() {
        return appGuid;
    }

    /**
     * 
     * @param appGuid
     *     The AppGuid
     */
    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    public Zone withAppGuid(String appGuid) {
        this.appGuid = appGuid;
        return this;
    }

    /**
     * 
     * @return
     *     The channelTag
     */
    public String getChannelTag() {
        return channelTag;
    }

    /**
     * 
     * @param channelTag
     *     The ChannelTag
     */
    public void setChannelTag(String channelTag) {
        this.channelTag = channelTag;
    }

    public Zone withChannelTag(String channelTag) {
        this.channelTag = channelTag;
        return this;
    }

    /**
     * 
     * @return
     *     The correlationID
     */
    public String getCorrelationID() {
        return correlationID;
    }

    /**
     * 
     * @param correlationID
     *     The CorrelationID
     */
    public void setCorrelationID(String correlationID) {
        this.correlationID = correlationID;
    }

    public Zone withCorrelationID(String correlationID) {
        this.correlationID = correlationID;
        return this;
    }

    /**
     * 
     * @return
     *     The deviceID
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * 
     * @param deviceID
     *     The DeviceID
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Zone withDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    /**
     * 
     * @return
     *     The diameter
     */
    public long getDiameter() {
        // Returns 0 when the diameter was never set.
        return diameter;
    }

    /**
     * 
     * @param diameter
     *     The Diameter
     */
    public void setDiameter(long diameter) {
        this.diameter = diameter;
    }

    /**
     * Same as setDiameter but returns this, so it can sit in a chain of with calls.
     */
    public Zone withDiameter(long diameter) {
        this.diameter = diameter;
        return this;
    }

    /**
     * 
     * @return
     *     The iPAddress
     */
    public String getIPAddress() {
        // Returns the stored text as given; nothing here checks that it is a valid IP address.
        return iPAddress;
    }

    /**
     * 
     * @param iPAddress
     *     The IPAddress
     */
    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public Zone withIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
        return this;
    }

    /**
     * 
     * @return
     *     The identity
     */
    public String getIdentity() {
        // Returns "" for a null identity, so callers never see null here while the field itself
        // may still hold null; for example, withIdentity(null).getIdentity() gives "".
        if (identity == null){
            return "";
        }

        return identity;
    }

    /**
     * 
     * @param identity
     *     The Identity
     */
    public void setIdentity(String identity) {
        // Stores null as given; only the getter substitutes the empty string.
        this.identity = identity;
    }

    public Zone withIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    /**
     * 
     * @return
     *     The languageCode
     */
    public String getLanguageCode() {
        // languageTag and languageCode are separate fields with their own JSON keys; neither is
        // derived from the other.
        return languageCode;
    }

    /**
     * 
     * @param languageCode
     *     The LanguageCode
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Zone withLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * 
     * @return
     *     The languageTag
     */
    public String getLanguageTag() {
        return languageTag;
    }

    /**
     * 
     * @param languageTag
     *     The LanguageTag
     */
    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }

    public Zone withLanguageTag(String languageTag) {
        this.languageTag = languageTag;
        return this;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The Latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Sets latitude without a range check; a value such as 200.0 is stored and later written to
     * JSON and Parcel as it is.
     */
    public Zone withLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The Longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Like withLatitude, stores any double, including NaN, unchanged.
     */
    public Zone withLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    public Zone withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 
     * @return
     *     The platformTag
     */
    public String getPlatformTag() {
        return platformTag;
    }

    /**
     * 
     * @param platformTag
     *     The PlatformTag
     */
    public void setPlatformTag(String platformTag) {
        this.platformTag = platformTag;
    }

    public Zone withPlatformTag(String platformTag) {
        this.platformTag = platformTag;
        return this;
    }

    /**
     * 
     * @return
     *     The tag
     */
    public String getTag() {
        // tag, channelTag and platformTag are three independent fields; setting one leaves the
        // others untouched.
        return tag;
    }

    /**
     * 
     * @param tag
     *     The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public Zone withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 
     * @return
     *     The token
     */
    public String getToken() {
        // Returns null when no token was set, unlike getIdentity.
        return token;
    }

    /**
     * 
     * @param token
     *     The Token
     */
    public void setToken(String token) {
        this.token = token;
    }

    public Zone withToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * 
     * @return
     *     The userAgent
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * 
     * @param userAgent
     *     The UserAgent
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * userAgent is a data field sent under the JSON key "UserAgent". It is separate from the
     * User-Agent header that AsyncHttpClient adds in multipart mode.
     */
    public Zone withUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

}
