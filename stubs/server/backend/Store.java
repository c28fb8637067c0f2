package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the backend replacement (see BackendServer): what the server holds. It starts from a
 * data file (default: the resource backend/data.json, which seeds a tutor and a student) and keeps
 * members, their passwords, tokens and codes in memory while it runs.
 */
public class Store {
    private final JsonObject data;
    private final List<Member> members = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("Members")) {
            members.add(new Member(e.getAsJsonObject()));
        }
    }

    static Store load(Path dataFile) throws IOException {
        if (dataFile != null) {
            return new Store(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        }
        return new Store(resource("backend/data.json").getAsJsonObject());
    }

    /** A JSON resource on the class path (other groups of calls may keep their own data files). */
    /** A member of o as text; "" when o, the member or its value is missing. */
    public static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    public static JsonElement resource(String name) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IOException("no resource " + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** The whole data file, for the other groups of calls. */
    public JsonObject data() {
        return data;
    }

    public List<Member> members() {
        return members;
    }

    public Member memberByMobile(String mobile) {
        for (Member m : members) if (m.mobile.equals(mobile)) return m;
        return null;
    }

    public Member memberByGuid(String guid) {
        for (Member m : members) if (m.guid.equalsIgnoreCase(guid)) return m;
        return null;
    }

    public Member memberByToken(String token) {
        if (token.isEmpty()) return null;
        for (Member m : members) if (m.liveAccessTokens.contains(token)) return m;
        return null;
    }

    /**
     * Issues a new access token (a new session); a sign-in with the password also gets a new
     * refresh token, a sign-in with the refresh token keeps it.
     */
    public synchronized void issueTokens(Member m, boolean newRefreshToken) {
        m.accessToken = UUID.randomUUID().toString().replace("-", "");
        m.liveAccessTokens.add(m.accessToken);
        if (newRefreshToken || m.refreshToken == null)
            m.refreshToken = UUID.randomUUID().toString().replace("-", "");
    }

    /** Every access token of the member expires (calls then answer 111); refresh tokens stay. */
    public void expireAccessTokens(Member m) {
        m.liveAccessTokens.clear();
    }

    /** A six-digit code. */
    public String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }
}
