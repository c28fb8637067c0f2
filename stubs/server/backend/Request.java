package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement (see BackendServer): one call as a handler sees it: the path
 * under /api/v1/, the headers (names in lower case), the JSON body and the member its bearer token
 * belongs to.
 */
public class Request {
    public final String path;
    public final Map<String, List<String>> headers;
    public final String rawBody;
    /** The body as sent (a multipart form's file parts are binary). */
    public byte[] raw;
    private final Store store;
    private JsonObject body;

    Request(String path, Map<String, List<String>> headers, String rawBody, Store store) {
        this.path = path;
        this.headers = headers;
        this.rawBody = rawBody;
        this.store = store;
    }

    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The JSON body as an object ({} when empty). */
    public JsonObject body() {
        if (body == null) {
            JsonElement e = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
            body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return body;
    }

    /** A string field of the body, "" when absent or null. */
    public String field(String name) {
        JsonElement e = body().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The member the Authorization bearer token was issued to, or null. */
    public Member member() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return store.memberByToken(auth.substring(7).trim());
    }

    /** The signed-in member; stops the call with status 111 when the token is unknown or old. */
    public Member requireMember() {
        Member m = member();
        if (m == null) throw new Reply(401, 111, "Access token expired", null);
        return m;
    }
}
