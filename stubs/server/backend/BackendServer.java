package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Replacement of the app's backend (the gateway the app names as Config.BASE_URL), for tests and
 * runs on this machine. It listens on 127.0.0.1 on a free port and answers POST /api/v1/<path>
 * with the JSON envelope the app reads (see Reply), or with a page or picture it serves. What it serves comes from the groups of calls
 * in this package (classes implementing Endpoints, found when it starts), and what it knows from
 * its data file (see Store). Codes a user would get by SMS are written to its log.
 *
 * Run alone: java backend.BackendServer [data.json]
 */
public class BackendServer {

    /** One call: returns the envelope to send, or throws a Reply. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();

    public BackendServer() throws IOException {
        this(null);
    }

    public BackendServer(Path dataFile) throws IOException {
        store = Store.load(dataFile);
        for (Endpoints endpoints : findEndpoints()) endpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/v1/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The base URL to give the app, ending in "/api/v1/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
    }

    public Store store() {
        return store;
    }

    /** Serves path (under /api/v1/, e.g. "Member/SignIn") with handler. */
    public void on(String path, Handler handler) {
        handlers.put(path.toLowerCase(), handler);
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    public List<String> log() {
        return new ArrayList<>(log);
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v1/".length()).replaceAll("^/+", "");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, List<String>> headers = new TreeMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v));
        Reply reply;
        Handler handler = handlers.get(path.toLowerCase());
        if (handler == null) {
            reply = new Reply(404, 404, "No such call: " + path, null);
        } else {
            try {
                Request request = new Request(path, headers, body, store);
                request.raw = raw;
                reply = handler.handle(request);
            } catch (Reply r) {
                reply = r;
            } catch (Exception e) {
                reply = new Reply(500, 500, e.toString(), null);
            }
        }
        log(path + " -> " + reply.status + " " + reply.message);
        byte[] out = reply.content != null ? reply.content : reply.toJson().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.content != null ? reply.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.httpCode, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Every Endpoints class in this package's folder on the class path. */
    private static List<Endpoints> findEndpoints() throws IOException {
        List<Endpoints> found = new ArrayList<>();
        URL dir = BackendServer.class.getResource("/backend/");
        try {
            File[] files = new File(dir.toURI()).listFiles((d, n) -> n.endsWith(".class") && !n.contains("$"));
            java.util.Arrays.sort(files);
            for (File f : files) {
                Class<?> c = Class.forName("backend." + f.getName().replace(".class", ""));
                if (Endpoints.class.isAssignableFrom(c) && !c.isInterface()) {
                    found.add((Endpoints) c.getDeclaredConstructor().newInstance());
                }
            }
        } catch (URISyntaxException | ReflectiveOperationException e) {
            throw new IOException(e);
        }
        return found;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Path.of(args[0]) : null);
        System.out.println("backend at " + server.url());
        Thread.currentThread().join();
    }
}
