/*
 * Holds twelve string fields describing a device and its user. Each field is mapped to a fixed
 * JSON key for Gson through @SerializedName and marked @Expose. An instance can be built empty and
 * filled by setters, as the parcel wrapper does. It can also be built by the positional
 * twelve-argument constructor, or by chaining the with* methods, which set a field and return the
 * same object.
 */
package net.selnenia.myteacher.pushNotificationImplementation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDevice {

    @Expose
    @SerializedName("AppGuid")
    private String appGuid;
    @Expose
    @SerializedName("CountryCode")
    private String countryCode;
    @Expose
    @SerializedName("devicename")
    private String devicename;
    @Expose
    @SerializedName("devicetoken")
    private String devicetoken;
    @Expose
    @SerializedName("deviceudid")
    private String deviceudid;
    @Expose
    @SerializedName("isproduction")
    private String isproduction;
    /**
     * Field oSversion maps to the key "OSversion"; its accessors are getOSversion and
     * setOSversion.
     */
    @Expose
    @SerializedName("OSversion")
    private String oSversion;
    @Expose
    @SerializedName("platformid")
    private String platformid;
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;
    @Expose
    @SerializedName("languageId")
    private String languageId;
    /**
     * Fields mCC and mNC map to the keys "MCC" and "MNC".
     */
    @Expose
    @SerializedName("MCC")
    private String mCC;
    @Expose
    @SerializedName("MNC")
    private String mNC;


    /**
     * No args constructor for use in serialization
     *
     */
    public RegisterDevice() {
    }

    /**
     * Arguments are positional and follow neither the field order nor the parcel order: appGuid,
     * languageId, deviceudid, devicetoken, devicename, isproduction, oSversion, platformid, mNC,
     * mCC, countryCode, userGuid. Every parameter is a String, so swapping two neighbours such as
     * mNC and mCC still compiles.
     */
    public RegisterDevice(String appGuid, String languageId, String deviceudid, String devicetoken, String devicename, String isproduction, String oSversion, String platformid, String mNC, String mCC, String countryCode,String userGuid) {
        this.appGuid = appGuid;
        this.languageId = languageId;
        this.deviceudid = deviceudid;
        this.devicetoken = devicetoken;
        this.devicename = devicename;
        this.isproduction = isproduction;
        this.oSversion = oSversion;
        this.platformid = platformid;
        this.mCC = mCC;
        this.mNC = mNC;
        this.countryCode = countryCode;
        this.userGuid = userGuid;
    }

    public String getAppGuid() {
        return appGuid;
    }

    /**
     * The parcel wrapper's read restores every field through these setters, so renaming or
     * removing a setter breaks rebuilding from a parcel.
     */
    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    /**
     * Each with* method changes this instance and returns it. For example, new
     * RegisterDevice().withAppGuid(a).withUserGuid(u) sets both fields on one object.
     */
    public RegisterDevice withAppGuid(String appGuid) {
        this.appGuid = appGuid;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public RegisterDevice withCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public RegisterDevice withDevicename(String devicename) {
        this.devicename = devicename;
        return this;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public RegisterDevice withDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
        return this;
    }

    public String getDeviceudid() {
        return deviceudid;
    }

    public void setDeviceudid(String deviceudid) {
        this.deviceudid = deviceudid;
    }

    public RegisterDevice withDeviceudid(String deviceudid) {
        this.deviceudid = deviceudid;
        return this;
    }

    public String getIsproduction() {
        return isproduction;
    }

    public void setIsproduction(String isproduction) {
        this.isproduction = isproduction;
    }

    public RegisterDevice withIsproduction(String isproduction) {
        this.isproduction = isproduction;
        return this;
    }

    public String getOSversion() {
        return oSversion;
    }

    public void setOSversion(String oSversion) {
        this.oSversion = oSversion;
    }

    public RegisterDevice withOSversion(String oSversion) {
        this.oSversion = oSversion;
        return this;
    }

    public String getPlatformid() {
        return platformid;
    }

    public void setPlatformid(String platformid) {
        this.platformid = platformid;
    }

    public RegisterDevice withPlatformid(String platformid) {
        this.platformid = platformid;
        return this;
    }

    public String getMCC() {
        return mCC;
    }

    public void setMCC(String MCC) {
        this.mCC = MCC;
    }

    public RegisterDevice withMCC(String MCC) {
        this.mCC = MCC;
        return this;
    }

    public String getMNC() {
        return mNC;
    }

    public void setMNC(String MNC) {
        this.mNC = MNC;
    }

    public RegisterDevice withMNC(String MNC) {
        this.mNC = MNC;
        return this;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public RegisterDevice withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public RegisterDevice withLanguageId(String languageId) {
        this.languageId = languageId;
        return this;
    }
}
