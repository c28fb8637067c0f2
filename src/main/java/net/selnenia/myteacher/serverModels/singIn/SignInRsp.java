/*
 * Holds the fields of a sign-in response as Gson maps them from the JSON key in each
 * SerializedName: token strings, two integer lifetimes, time stamps kept as raw strings, two
 * identifiers, and nested Claim and Xmpp objects. Nothing is parsed or checked here; each getter
 * returns exactly what was set or deserialized, and toString prints every field on one line.
 */
package net.selnenia.myteacher.serverModels.singIn;

import com.google.gson.annotations.SerializedName;

public class SignInRsp {
    @SerializedName("TokenType")
    private String tokenType;
    @SerializedName("Claims")
    private Claim claims;
    @SerializedName("RefreshToken")
    private String refreshToken;
    /**
     * Both TTL fields are primitive ints, so a missing key leaves 0, and no unit is applied to
     * them here.
     */
    @SerializedName("AccessTokenTTL")
    private int accessTokenTTL;
    @SerializedName("RefreshTokenTTL")
    private int refreshTokenTTL;
    /**
     * IssuedUtc and ExpiresUtc stay as the strings received; no date parsing happens in this
     * class.
     */
    @SerializedName("IssuedUtc")
    private String issuedUtc;
    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("ProfileGuid")
    private String profileGuid;
    @SerializedName("Guid")
    private String guid;
    /**
     * Claims and Xmpp become nested objects when the JSON holds objects under those keys, and stay
     * null when the keys are absent.
     */
    @SerializedName("Xmpp")
    private Xmpp xmpp;
    @SerializedName("ExpiresUtc")
    private String expiresUtc;

    /**
     * @return The tokenType
     */
    public String getTokenType() {
        return tokenType;
    }

    /**
     * @param tokenType The TokenType
     */
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * @return The claims
     */
    public Claim getClaims() {
        return claims;
    }

    /**
     * @param claims The Claims
     */
    public void setClaims(Claim claims) {
        this.claims = claims;
    }

    /**
     * @return The refreshToken
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * @param refreshToken The RefreshToken
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * @return The accessTokenTTL
     */
    public int getAccessTokenTTL() {
        return accessTokenTTL;
    }

    /**
     * @param accessTokenTTL The AccessTokenTTL
     */
    public void setAccessTokenTTL(int accessTokenTTL) {
        this.accessTokenTTL = accessTokenTTL;
    }

    /**
     * @return The refreshTokenTTL
     */
    public int getRefreshTokenTTL() {
        return refreshTokenTTL;
    }

    /**
     * @param refreshTokenTTL The RefreshTokenTTL
     */
    public void setRefreshTokenTTL(int refreshTokenTTL) {
        this.refreshTokenTTL = refreshTokenTTL;
    }

    /**
     * @return The issuedUtc
     */
    public String getIssuedUtc() {
        return issuedUtc;
    }

    /**
     * @param issuedUtc The IssuedUtc
     */
    public void setIssuedUtc(String issuedUtc) {
        this.issuedUtc = issuedUtc;
    }

    /**
     * @return The accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @param accessToken The AccessToken
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * @return The profileGuid
     */
    public String getProfileGuid() {
        return profileGuid;
    }

    /**
     * @param profileGuid The ProfileGuid
     */
    public void setProfileGuid(String profileGuid) {
        this.profileGuid = profileGuid;
    }

    /**
     * @return The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @param guid The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * @return The xmpp
     */
    public Xmpp getXmpp() {
        return xmpp;
    }

    /**
     * @param xmpp The Xmpp
     */
    public void setXmpp(Xmpp xmpp) {
        this.xmpp = xmpp;
    }

    /**
     * @return The expiresUtc
     */
    public String getExpiresUtc() {
        return expiresUtc;
    }

    /**
     * @param expiresUtc The ExpiresUtc
     */
    public void setExpiresUtc(String expiresUtc) {
        this.expiresUtc = expiresUtc;
    }

    /**
     * Claim defines no toString, so the claims part prints the default class-and-hash text of
     * Object, while xmpp uses Xmpp.toString; the int TTLs are quoted like the strings.
     */
    @Override
    public String toString() {
        return "SignInRsp{" +
                "tokenType = '" + tokenType + '\'' +
                ",claims = '" + claims + '\'' +
                ",refreshToken = '" + refreshToken + '\'' +
                ",accessTokenTTL = '" + accessTokenTTL + '\'' +
                ",refreshTokenTTL = '" + refreshTokenTTL + '\'' +
                ",issuedUtc = '" + issuedUtc + '\'' +
                ",accessToken = '" + accessToken + '\'' +
                ",profileGuid = '" + profileGuid + '\'' +
                ",guid = '" + guid + '\'' +
                ",xmpp = '" + xmpp + '\'' +
                ",expiresUtc = '" + expiresUtc + '\'' +
                "}";
    }
}
