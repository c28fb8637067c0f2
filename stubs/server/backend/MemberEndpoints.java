package backend;

import com.google.gson.JsonObject;

import java.time.Instant;

/**
 * Part of the backend replacement (see BackendServer): the member calls of the app's start:
 * sign-in (also by refresh token), account verification by PIN, resending the PIN, and the
 * password reset (a request with the identifier alone issues a code; one with code and password
 * sets the password). Codes are written to the server's log, as a user would get them by SMS.
 */
public class MemberEndpoints implements Endpoints {

    static final int WRONG_CREDENTIALS = 101;
    static final int NOT_VERIFIED = 102;
    static final int WRONG_CODE = 103;
    static final int UNKNOWN_MEMBER = 104;

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        for (Member m : server.store().members()) {
            if (!m.verified) sendPin(m);
        }
        server.on("Member/SignIn", this::signIn);
        server.on("Member/Verify", this::verify);
        server.on("Member/ResendMobile", this::resend);
        server.on("Member/ForgotPassword", this::forgotPassword);
    }

    private Reply signIn(Request request) {
        Store store = server.store();
        Member m;
        String refresh = request.field("RefreshToken");
        if (request.field("Identity").isEmpty() && !refresh.isEmpty()) {
            m = null;
            for (Member each : store.members()) if (refresh.equals(each.refreshToken)) m = each;
            if (m == null) return Reply.error(WRONG_CREDENTIALS, "Your session has ended, please sign in again");
        } else {
            m = store.memberByMobile(request.field("Identity"));
            if (m == null || !m.password.equals(request.field("Privatekey"))) {
                return Reply.error(WRONG_CREDENTIALS, "Wrong mobile number or password");
            }
        }
        if (!m.verified) {
            JsonObject data = new JsonObject();
            data.addProperty("Guid", m.guid);
            return Reply.error(NOT_VERIFIED, "Your account is not verified yet", data);
        }
        store.issueTokens(m, refresh.isEmpty() || !request.field("Identity").isEmpty());
        return Reply.ok(signInData(m));
    }

    private JsonObject signInData(Member m) {
        JsonObject data = new JsonObject();
        data.addProperty("Guid", m.guid);
        data.addProperty("ProfileGuid", m.profileGuid);
        JsonObject xmpp = new JsonObject();
        xmpp.addProperty("JID", m.jid);
        xmpp.addProperty("PWD", m.chatPassword);
        data.add("Xmpp", xmpp);
        data.addProperty("AccessToken", m.accessToken);
        data.addProperty("RefreshToken", m.refreshToken);
        data.addProperty("TokenType", "bearer");
        JsonObject claims = new JsonObject();
        claims.addProperty("HASSCHEDULE", m.seed.has("HasSchedule") ? m.seed.get("HasSchedule").getAsString() : "0");
        claims.addProperty("HAS_PAYMENT_METHOD", "0");
        data.add("Claims", claims);
        data.addProperty("AccessTokenTTL", 3600);
        data.addProperty("RefreshTokenTTL", 86400);
        Instant now = Instant.now();
        data.addProperty("IssuedUtc", now.toString());
        data.addProperty("ExpiresUtc", now.plusSeconds(3600).toString());
        return data;
    }

    private Reply verify(Request request) {
        Member m = server.store().memberByGuid(request.field("Guid"));
        if (m == null) return Reply.error(UNKNOWN_MEMBER, "Unknown account");
        if (m.pin == null || !m.pin.equals(request.field("Code"))) {
            return Reply.error(WRONG_CODE, "The code is not correct");
        }
        m.verified = true;
        m.pin = null;
        return Reply.ok("Your account is verified", null);
    }

    /** Sends the account PIN again, or the reset code when a reset is open for a verified member. */
    private Reply resend(Request request) {
        Member m = server.store().memberByMobile(request.field("Identifier"));
        if (m == null) return Reply.error(UNKNOWN_MEMBER, "Unknown mobile number");
        if (!m.verified) {
            sendPin(m);
        } else if (m.resetCode != null) {
            sendResetCode(m);
        } else {
            return Reply.error(WRONG_CODE, "Nothing to send");
        }
        return Reply.ok("A new code was sent", null);
    }

    private Reply forgotPassword(Request request) {
        Member m = server.store().memberByMobile(request.field("Identifier"));
        if (m == null) return Reply.error(UNKNOWN_MEMBER, "Unknown mobile number");
        String code = request.field("Code");
        if (code.isEmpty() && request.field("Password").isEmpty()) {
            sendResetCode(m);
            return Reply.ok("A code was sent to your mobile", null);
        }
        if (m.resetCode == null || !m.resetCode.equals(code)) {
            return Reply.error(WRONG_CODE, "The code is not correct");
        }
        m.password = request.field("Password");
        m.resetCode = null;
        server.store().expireAccessTokens(m);
        m.refreshToken = null;
        return Reply.ok("Your password was changed", null);
    }

    private void sendPin(Member m) {
        m.pin = server.store().newCode();
        server.log("SMS to " + m.mobile + ": PIN " + m.pin);
    }

    private void sendResetCode(Member m) {
        m.resetCode = server.store().newCode();
        server.log("SMS to " + m.mobile + ": reset code " + m.resetCode);
    }
}
