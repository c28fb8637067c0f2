package backend;

import com.google.gson.JsonObject;

/**
 * Part of the backend replacement (see BackendServer): one member (student or tutor) as the
 * server keeps it. `seed` is the member's whole entry from the data file, for fields other
 * groups of calls need (e.g. picture, email).
 */
public class Member {
    public final String guid;
    public final String profileGuid;
    public final String role;
    public final String mobile;
    public final String firstName;
    public final String lastName;
    public final JsonObject seed;
    public volatile String password;
    public volatile boolean verified;
    /** The PIN sent to verify the account, and the code sent for a password reset. */
    public volatile String pin;
    public volatile String resetCode;
    /** The access token issued last; every one in liveAccessTokens (one per session) is accepted. */
    public volatile String accessToken;
    public final java.util.Set<String> liveAccessTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public volatile String refreshToken;
    /** The member's account on the chat server (domain "localhost"): its JID and password. */
    public final String jid;
    public final String chatPassword;

    Member(JsonObject seed) {
        this.seed = seed;
        guid = seed.get("Guid").getAsString();
        profileGuid = seed.get("ProfileGuid").getAsString();
        role = seed.get("Role").getAsString();
        mobile = seed.get("Mobile").getAsString();
        firstName = seed.get("FirstName").getAsString();
        lastName = seed.get("LastName").getAsString();
        password = seed.get("Password").getAsString();
        verified = seed.get("Verified").getAsBoolean();
        jid = seed.has("JID") ? seed.get("JID").getAsString() : mobile + "@localhost";
        chatPassword = seed.has("XmppPassword") ? seed.get("XmppPassword").getAsString() : java.util.UUID.randomUUID().toString();
    }

    public String fullName() {
        return firstName + " " + lastName;
    }
}
