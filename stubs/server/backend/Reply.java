package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Part of the backend replacement (see BackendServer): the envelope the app reads,
 * {"Status": int, "Message": string, "Data": any}, sent with HTTP 200 (401 where a token is
 * refused). Status 1 is success; other codes the app knows: 102 not verified, 111 token expired.
 * A handler may also throw a Reply to stop with an error. A page or a picture (content, of
 * contentType) is sent as it is.
 */
public class Reply extends RuntimeException {
    public final int status;
    public final String message;
    public final JsonElement data;
    public final int httpCode;
    public final byte[] content;
    public final String contentType;

    public Reply(int httpCode, int status, String message, JsonElement data) {
        super(message, null, false, false);
        this.httpCode = httpCode;
        this.status = status;
        this.message = message;
        this.data = data == null ? JsonNull.INSTANCE : data;
        this.content = null;
        this.contentType = null;
    }

    private Reply(String contentType, byte[] content) {
        super("content", null, false, false);
        this.httpCode = 200;
        this.status = 1;
        this.message = "content";
        this.data = JsonNull.INSTANCE;
        this.content = content;
        this.contentType = contentType;
    }

    /** A page or a picture, sent as it is. */
    public static Reply content(String contentType, byte[] content) {
        return new Reply(contentType, content);
    }

    public static Reply ok(JsonElement data) {
        return new Reply(200, 1, "Success", data);
    }

    public static Reply ok(String message, JsonElement data) {
        return new Reply(200, 1, message, data);
    }

    public static Reply error(int status, String message) {
        return new Reply(200, status, message, null);
    }

    public static Reply error(int status, String message, JsonElement data) {
        return new Reply(200, status, message, data);
    }

    public String toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        o.add("Data", data);
        return o.toString();
    }
}
