package upload;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Replacement of the chat's file upload server (the address XmppService.getUrl() names), for tests
 * and runs on this machine. It listens on 127.0.0.1 on a free port and takes the chat's multipart
 * POSTs /UploadImage.ashx, /UploadVideo.ashx (with the thumbnail in the part "picture"),
 * /UploadAudio.ashx and /UploadFile.ashx, whose file is the part "image" and whose query carries
 * UserName, Password and applicationID. It keeps each file in its folder and answers
 * {"status":1,"data":{"mediaUrl","thumbUrl"}} with the addresses it serves the file (and the
 * thumbnail) back at by GET /files/...; a request without a file or without those three query
 * values gets status 0.
 *
 * Run alone: java upload.UploadServer [folder]; the app points at it with the system property
 * myteacher.upload_url set to url().
 */
public class UploadServer {

    /** One file taken: the call, its query, the file's name and where it is kept. */
    public static class Upload {
        public final String call;
        public final Map<String, String> query;
        public final String fileName;
        public final Path file;
        public final Path thumbnail;
        public final String mediaUrl;
        public final String thumbUrl;

        Upload(String call, Map<String, String> query, String fileName, Path file, Path thumbnail, String mediaUrl, String thumbUrl) {
            this.call = call;
            this.query = query;
            this.fileName = fileName;
            this.file = file;
            this.thumbnail = thumbnail;
            this.mediaUrl = mediaUrl;
            this.thumbUrl = thumbUrl;
        }
    }

    private final HttpServer http;
    private final Path folder;
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();

    public UploadServer() throws IOException {
        this(Files.createTempDirectory("uploads"));
    }

    public UploadServer(Path folder) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String call : new String[]{"UploadImage.ashx", "UploadVideo.ashx", "UploadAudio.ashx", "UploadFile.ashx"}) {
            http.createContext("/" + call, exchange -> upload(call, exchange));
        }
        http.createContext("/files/", this::download);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "uploadserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The address to give the app (system property myteacher.upload_url). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A file kept under name, as an upload would keep it; returns the address it is served at. */
    public String put(String name, byte[] bytes) throws IOException {
        Path kept = keep(name, bytes);
        return url() + "files/" + kept.getParent().getFileName() + "/" + java.net.URLEncoder.encode(kept.getFileName().toString(), StandardCharsets.UTF_8).replace("+", "%20");
    }

    public List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    public void stop() {
        http.stop(0);
    }

    private Path keep(String name, byte[] bytes) throws IOException {
        Path dir = Files.createDirectories(folder.resolve(UUID.randomUUID().toString()));
        return Files.write(dir.resolve(Path.of(name).getFileName()), bytes);
    }

    private void upload(String call, HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, Part> parts = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody().readAllBytes());
        Part file = parts.get("image");
        Part picture = parts.get("picture");
        boolean signed = !isEmpty(query.get("UserName")) && !isEmpty(query.get("Password")) && !isEmpty(query.get("applicationID"));
        if (!"POST".equals(exchange.getRequestMethod()) || file == null || isEmpty(file.fileName) || !signed
                || ("UploadVideo.ashx".equals(call) && picture == null)) {
            reply.addProperty("status", 0);
            reply.addProperty("message", file == null ? "No file" : "UserName, Password and applicationID are required");
        } else {
            String mediaUrl = put(file.fileName, file.bytes);
            String thumbUrl = picture == null ? "" : put(picture.fileName, picture.bytes);
            uploads.add(new Upload(call, query, file.fileName, path(mediaUrl), picture == null ? null : path(thumbUrl), mediaUrl, thumbUrl));
            JsonObject data = new JsonObject();
            data.addProperty("mediaUrl", mediaUrl);
            data.addProperty("thumbUrl", thumbUrl);
            reply.addProperty("status", 1);
            reply.add("data", data);
        }
        System.out.println("[upload] " + call + " " + file + " -> " + reply);
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The kept file an address names, or null. */
    private Path path(String url) {
        if (!url.startsWith(url() + "files/")) return null;
        Path p = folder.resolve(URLDecoder.decode(url.substring((url() + "files/").length()), StandardCharsets.UTF_8)).normalize();
        return p.startsWith(folder) && Files.isRegularFile(p) ? p : null;
    }

    private void download(HttpExchange exchange) throws IOException {
        Path file = path("http://127.0.0.1:" + http.getAddress().getPort() + exchange.getRequestURI().getRawPath());
        if (file == null || !"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = Files.probeContentType(file);
            send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** One part of a multipart body: its file name (or null) and its bytes. */
    static class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            return fileName + " (" + bytes.length + " bytes)";
        }
    }

    /** The parts of a multipart/form-data body by name (bytes kept as sent: Latin-1 maps each byte to one char). */
    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.startsWith("multipart/")) return parts;
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote("\r\n" + boundary))) {
            if (part.startsWith(boundary)) part = part.substring(boundary.length());
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            parts.put(name, new Part(fileName == null ? null : new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    /** A quoted attribute of a part's Content-Disposition header, or null. */
    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    public static void main(String[] args) throws Exception {
        UploadServer server = args.length > 0 ? new UploadServer(Path.of(args[0])) : new UploadServer();
        System.out.println("upload server at " + server.url());
        Thread.currentThread().join();
    }
}
