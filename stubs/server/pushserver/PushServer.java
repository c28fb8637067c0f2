/*
 * Starts an HTTP server on a free loopback port. It looks up each POST under /api/v1/ by its path
 * in the handler map that the constructor fills. serve parses the form fields, logs them to
 * requests, runs the handler and wraps either its result or the Failure message in the envelope.
 * Registrations, their settings copied from the application, inbox messages and push statuses are
 * kept in copy-on-write lists that the server's threads share. Applications, platforms and
 * languages are read from the data file. Some calls store nothing: zone/set only checks that the
 * registration exists, and user/info only checks that UserGuid is present.
 */
package pushserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Replacement of the push server (registration, version control, push settings and statuses) that
 * the push library talks to, for tests and runs on this machine. It listens on 127.0.0.1 on a free
 * port and answers POSTs of multipart/form-data (or form-urlencoded) fields under /api/v1/ with the
 * envelope {Response: 1 or 0, Message, Data}. It keeps registrations, their settings, push statuses
 * and user info in memory; its data file (default: the resource pushserver/push-server.json) names
 * the applications with their versions, settings and zones, the platforms and the languages.
 *
 * Each message it sends (send) is kept in the registration's inbox. The app reads the inbox of its
 * user (AppGuid and the UserGuid the registration was made with) through inbox/get (pages of
 * PageSize, PageIndex from 1, newest first, with TotalCount), inbox/read, inbox/readall,
 * inbox/delete (by InboxIdentifier) and inbox/unread; these calls come from the app's own API
 * service and get its envelope, {Status: 1 or 0, Message, Data}.
 *
 * Version control answers StatusId 1 (denied) for a denied version, 2 (forced update) below the
 * minimum version, 3 (optional update) below the latest one, else 4 (allowed).
 *
 * Run alone: java pushserver.PushServer [push-server.json]; the app points at it with the system
 * property myteacher.push_base_url set to url().
 */
public class PushServer {

    /** One registered device. */
    public static class Registration {
        public final String guid = UUID.randomUUID().toString();
        public final String appGuid;
        public final String deviceId;
        public volatile String token;
        /** Every field of the last register request. */
        public volatile Map<String, String> fields;
        public final List<JsonObject> settings = new CopyOnWriteArrayList<>();
        /** The messages sent to it, in the order sent. */
        public final List<JsonObject> messages = new CopyOnWriteArrayList<>();

        Registration(String appGuid, String deviceId) {
            this.appGuid = appGuid;
            this.deviceId = deviceId;
        }
    }

    private interface Handler {
        JsonElement handle(Map<String, String> fields) throws Failure;
    }

    private static class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> statuses = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    public PushServer() throws IOException {
        this(null);
    }

    public PushServer(Path dataFile) throws IOException {
        data = dataFile != null ? JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject() : resource();
        handlers.put("push/register", this::register);
        handlers.put("push/unregister", this::unregister);
        handlers.put("version/check", this::checkVersion);
        handlers.put("settings/get", this::getSettings);
        handlers.put("settings/set", this::setSetting);
        handlers.put("push/status", this::setStatus);
        handlers.put("push/statuses", this::setStatuses);
        handlers.put("user/info", this::setUserInfo);
        handlers.put("zone/get", f -> application(f).get("Zones"));
        handlers.put("zone/set", f -> {
            registration(f.get("RegistrationGuid"));
            return JsonParser.parseString("true");
        });
        handlers.put("platforms", f -> data.get("Platforms"));
        handlers.put("inbox/get", this::inbox);
        handlers.put("inbox/read", f -> {
            message(f).addProperty("IsRead", true);
            return JsonNull.INSTANCE;
        });
        handlers.put("inbox/readall", f -> {
            for (JsonObject m : messages(f))
                m.addProperty("IsRead", true);
            return JsonNull.INSTANCE;
        });
        handlers.put("inbox/delete", f -> {
            JsonObject message = message(f);
            for (Registration r : registrations)
                r.messages.remove(message);
            return JsonNull.INSTANCE;
        });
        handlers.put("inbox/unread", f -> {
            int unread = 0;
            for (JsonObject m : messages(f))
                unread += m.get("IsRead").getAsBoolean() ? 0 : 1;
            return new JsonPrimitive(unread);
        });
        handlers.put("languages", f -> data.get("Languages"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/v1/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "pushserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The base URL to give the app (system property myteacher.push_base_url), ending in "/api/v1/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
    }

    public List<Registration> registrations() {
        return new ArrayList<>(registrations);
    }

    /** The fields of every request served, in order, each with its path under "path". */
    public List<Map<String, String>> requests() {
        return new ArrayList<>(requests);
    }

    public List<Map<String, String>> statuses() {
        return new ArrayList<>(statuses);
    }

    public void stop() {
        http.stop(0);
    }

    /** Sends a message to a registration, keeping it in its inbox, unread; returns the kept message. */
    public JsonObject send(Registration registration, String title, String body, String dataPayload) {
        JsonObject message = new JsonObject();
        message.addProperty("InboxIdentifier", UUID.randomUUID().toString());
        message.addProperty("Title", title);
        message.addProperty("Body", body);
        message.addProperty("DataPayload", dataPayload);
        message.addProperty("CreatedOn", System.currentTimeMillis() / 1000);
        message.addProperty("IsRead", false);
        registration.messages.add(message);
        return message;
    }

    /** The messages of the user's registrations of the application, newest first. */
    private List<JsonObject> messages(Map<String, String> f) throws Failure {
        String app = application(f).get("AppGuid").getAsString();
        String user = f.get("UserGuid");
        if (isEmpty(user))
            throw new Failure("UserGuid is required");
        List<JsonObject> list = new ArrayList<>();
        for (Registration r : registrations) {
            if (r.appGuid.equals(app) && r.fields != null && user.equalsIgnoreCase(r.fields.get("UserGuid")))
                list.addAll(r.messages);
        }
        // sent later first, also within the same second
        Collections.reverse(list);
        list.sort((a, b) -> Long.compare(b.get("CreatedOn").getAsLong(), a.get("CreatedOn").getAsLong()));
        return list;
    }

    private JsonObject message(Map<String, String> f) throws Failure {
        for (JsonObject m : messages(f)) {
            if (m.get("InboxIdentifier").getAsString().equals(f.get("InboxIdentifier")))
                return m;
        }
        throw new Failure("Message not found");
    }

    private JsonElement inbox(Map<String, String> f) throws Failure {
        List<JsonObject> list = messages(f);
        int size, index;
        try {
            size = Integer.parseInt(f.get("PageSize"));
            index = Integer.parseInt(f.get("PageIndex"));
        } catch (NumberFormatException e) {
            throw new Failure("PageSize and PageIndex must be numbers");
        }
        if (size < 1 || index < 1)
            throw new Failure("PageSize and PageIndex start at 1");
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++)
            page.add(list.get(i));
        JsonObject reply = new JsonObject();
        reply.add("Messages", page);
        reply.addProperty("TotalCount", list.size());
        return reply;
    }

    private JsonElement register(Map<String, String> f) throws Failure {
        JsonObject app = application(f);
        String token = f.get("devicetoken");
        String device = f.get("deviceudid");
        if (isEmpty(token) || isEmpty(device))
            throw new Failure("Device token and device id are required");
        JsonObject reply = new JsonObject();
        for (Registration r : registrations) {
            if (token.equals(r.token) && !device.equals(r.deviceId)) {
                // the token belongs to another device: this one must get a fresh token
                reply.add("RegistrationGuid", JsonNull.INSTANCE);
                reply.addProperty("ResetToken", 1);
                return reply;
            }
        }
        Registration registration = null;
        for (Registration r : registrations) {
            if (r.appGuid.equals(app.get("AppGuid").getAsString()) && r.deviceId.equals(device))
                registration = r;
        }
        if (registration == null) {
            registration = new Registration(app.get("AppGuid").getAsString(), device);
            for (JsonElement e : app.getAsJsonArray("Settings")) {
                JsonObject setting = e.getAsJsonObject().deepCopy();
                setting.addProperty("RegistrationSettingID", UUID.randomUUID().toString());
                registration.settings.add(setting);
            }
            registrations.add(registration);
        }
        registration.token = token;
        registration.fields = f;
        reply.addProperty("RegistrationGuid", registration.guid);
        JsonArray list = new JsonArray();
        for (JsonObject s : registration.settings) {
            JsonObject item = new JsonObject();
            item.add("RegistrationSettingID", s.get("RegistrationSettingID"));
            item.add("ApplicationSettingsID", s.get("ApplicationSettingsID"));
            item.add("Name", s.get("Name"));
            item.add("Value", s.get("Value"));
            list.add(item);
        }
        reply.add("RegistrationSettingsList", list);
        reply.addProperty("ResetToken", 0);
        return reply;
    }

    private JsonElement unregister(Map<String, String> f) throws Failure {
        registrations.remove(registration(f.get("registrationguid")));
        return JsonNull.INSTANCE;
    }

    private JsonElement checkVersion(Map<String, String> f) throws Failure {
        JsonObject app = application(f);
        String version = f.get("Version");
        if (isEmpty(version))
            throw new Failure("Version is required");
        JsonObject reply = new JsonObject();
        boolean denied = false;
        for (JsonElement e : app.getAsJsonArray("DeniedVersions"))
            denied |= compare(version, e.getAsString()) == 0;
        if (denied) {
            reply.addProperty("StatusId", 1);
            reply.add("ReturnMessage", app.get("DeniedMessage"));
        } else if (compare(version, app.get("MinimumVersion").getAsString()) < 0) {
            reply.addProperty("StatusId", 2);
            reply.add("ReturnMessage", app.get("ForcedUpdateMessage"));
        } else if (compare(version, app.get("LatestVersion").getAsString()) < 0) {
            reply.addProperty("StatusId", 3);
            reply.add("ReturnMessage", app.get("OptionalUpdateMessage"));
        } else {
            reply.addProperty("StatusId", 4);
            reply.addProperty("ReturnMessage", "");
        }
        return reply;
    }

    private JsonElement getSettings(Map<String, String> f) throws Failure {
        JsonArray list = new JsonArray();
        for (JsonObject s : registration(f.get("registrationguid")).settings) {
            JsonObject item = new JsonObject();
            item.add("RegistrationSettingID", s.get("RegistrationSettingID"));
            item.add("RegistrationSetting", s.get("Name"));
            item.addProperty("IsDefault", false);
            item.add("IsHeader", s.get("IsHeader"));
            item.add("Settings", new JsonArray());
            item.add("Value", s.get("Value"));
            list.add(item);
        }
        return list;
    }

    /** The id is one setting of a registration, or a registration's guid for all its settings. */
    private JsonElement setSetting(Map<String, String> f) throws Failure {
        String id = f.get("registrationsettinglistID");
        String value = f.get("settingvalue");
        if (!"0".equals(value) && !"1".equals(value))
            throw new Failure("Setting value must be 0 or 1");
        for (Registration r : registrations) {
            boolean found = r.guid.equals(id);
            for (JsonObject s : r.settings) {
                if (r.guid.equals(id) || s.get("RegistrationSettingID").getAsString().equals(id)) {
                    s.addProperty("Value", Integer.parseInt(value));
                    found = true;
                }
            }
            if (found)
                return JsonNull.INSTANCE;
        }
        throw new Failure("Setting not found");
    }

    private JsonElement setStatus(Map<String, String> f) throws Failure {
        application(f);
        if (isEmpty(f.get("pushid")) || isEmpty(f.get("pushstatusId")))
            throw new Failure("Push id and status are required");
        Map<String, String> status = new LinkedHashMap<>();
        status.put("PushID", f.get("pushid"));
        status.put("PushStatusID", f.get("pushstatusId"));
        status.put("IsBroadcast", f.get("IsBroadcast"));
        statuses.add(status);
        return JsonNull.INSTANCE;
    }

    private JsonElement setStatuses(Map<String, String> f) throws Failure {
        application(f);
        JsonArray list;
        try {
            list = JsonParser.parseString(f.get("PushStatuses")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Failure("PushStatuses must be a JSON list");
        }
        for (JsonElement e : list) {
            Map<String, String> status = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet())
                status.put(p.getKey(), p.getValue().isJsonNull() ? null : p.getValue().getAsString());
            statuses.add(status);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement setUserInfo(Map<String, String> f) throws Failure {
        application(f);
        if (isEmpty(f.get("UserGuid")))
            throw new Failure("UserGuid is required");
        return JsonNull.INSTANCE;
    }

    private JsonObject application(Map<String, String> f) throws Failure {
        for (JsonElement e : data.getAsJsonArray("Applications")) {
            if (e.getAsJsonObject().get("AppGuid").getAsString().equalsIgnoreCase(f.get("AppGuid")))
                return e.getAsJsonObject();
        }
        throw new Failure("Unknown application");
    }

    private Registration registration(String guid) throws Failure {
        for (Registration r : registrations) {
            if (r.guid.equalsIgnoreCase(guid))
                return r;
        }
        throw new Failure("Registration not found");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v1/".length()).replaceAll("^/+", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> fields = parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        Map<String, String> logged = new LinkedHashMap<>(fields);
        logged.put("path", path);
        requests.add(logged);
        JsonObject reply = new JsonObject();
        // the inbox calls are the app's, which reads its own envelope
        String result = path.startsWith("inbox/") ? "Status" : "Response";
        int httpCode = 200;
        Handler handler = "POST".equals(exchange.getRequestMethod()) ? handlers.get(path) : null;
        if (handler == null) {
            httpCode = 404;
            reply.addProperty(result, 0);
            reply.addProperty("Message", "No such call: " + path);
        } else {
            try {
                JsonElement answer = handler.handle(fields);
                reply.addProperty(result, 1);
                reply.addProperty("Message", "OK");
                reply.add("Data", answer);
            } catch (Failure e) {
                reply.addProperty(result, 0);
                reply.addProperty("Message", e.getMessage());
                reply.add("Data", JsonNull.INSTANCE);
            }
        }
        System.out.println("[pushserver] " + path + " -> " + reply.get(result) + " " + reply.get("Message"));
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpCode, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The text fields of a multipart/form-data or form-urlencoded body. */
    static Map<String, String> parse(String contentType, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0)
                    continue;
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n"))
                    value = value.substring(0, value.length() - 2);
                fields.put(name, value);
            }
        } else if (!text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Compares dotted versions part by part as numbers ("1.0.10" is above "1.0.9"). */
    static int compare(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q)
                return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject resource() throws IOException {
        try (InputStream in = PushServer.class.getClassLoader().getResourceAsStream("pushserver/push-server.json")) {
            if (in == null)
                throw new IOException("no resource pushserver/push-server.json");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws Exception {
        PushServer server = new PushServer(args.length > 0 ? Path.of(args[0]) : null);
        System.out.println("push server at " + server.url());
        Thread.currentThread().join();
    }
}
