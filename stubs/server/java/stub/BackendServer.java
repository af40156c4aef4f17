// Stand-in for the app's backend, written for local runs and tests. It is not the real server:
// every answer is built from the JSON files in the data directory (re-read on each request) and
// from the request itself. Links in the data ("/files/...") are made absolute from the Host header.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final int requestedPort;
    private final File dataDir;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(int port, File dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir;
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** The bound port once started (useful with port 0), else the port asked for. */
    public int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        BackendServer s = new BackendServer(port, dir);
        s.start(); // the server's threads keep the JVM running
        System.out.println("stub backend on http://localhost:" + s.getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/files/")) { serveFile(ex, path.substring("/files/".length())); return; }
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            JsonElement data;
            if (path.equals("/api/feedback") && method.equals("POST")) {
                answer(ex, 200, feedback(ex));
                return;
            } else if (!method.equals("GET")) {
                answer(ex, 405, envelope(405, "method not allowed", JsonNull.INSTANCE));
                return;
            } else if (path.equals("/api/version")) {
                File f = new File(dataDir, "version.json");
                data = f.isFile() ? readJson(f) : JsonNull.INSTANCE;
            } else if (path.equals("/api/content")) {
                String id = q.getOrDefault("id", "");
                File f = new File(dataDir, "content/" + id + ".json");
                if (!id.matches("[0-9A-Za-z_-]+") || !f.isFile()) { answer(ex, 200, notFound()); return; }
                JsonObject o = new JsonObject();
                o.add("id", id.matches("\\d{1,18}") ? new JsonPrimitive(Long.parseLong(id)) : new JsonPrimitive(id));
                o.add("content", readJson(f));
                data = o;
            } else if (path.equals("/api/videos")) {
                int page = intParam(q.get("page"), 1), size = intParam(q.get("size"), 20);
                JsonArray all = readJson(new File(dataDir, "videos.json")).getAsJsonArray(), out = new JsonArray();
                long skip = (long) (page - 1) * size;
                for (JsonElement v : all) {
                    if (!v.getAsJsonObject().get("category").getAsString().equals(q.get("category"))) continue;
                    if (skip-- <= 0 && out.size() < size) out.add(v);
                }
                data = out;
            } else if (path.equals("/api/video")) {
                data = null;
                for (JsonElement v : readJson(new File(dataDir, "videos.json")).getAsJsonArray())
                    if (v.getAsJsonObject().get("id").getAsString().equals(q.get("id"))) data = v;
                if (data == null) { answer(ex, 200, notFound()); return; }
            } else if (path.equals("/api/feedback")) {
                JsonArray stored = readFeedback(), out = new JsonArray();
                for (int i = stored.size() - 1; i >= 0; i--) out.add(stored.get(i));
                data = out;
            } else {
                answer(ex, 404, notFound());
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            answer(ex, 200, envelope(200, "ok", absolutize(data, "http://" + (host != null ? host : "localhost:" + getPort()))));
        } catch (Exception e) {
            try {
                answer(ex, 500, envelope(500, String.valueOf(e), JsonNull.INSTANCE));
            } catch (IOException ignored) { // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    /** POST /api/feedback: appends {content, contact, time} to feedback.json. */
    private JsonObject feedback(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String content = form.getOrDefault("content", "").trim();
        if (content.isEmpty()) return envelope(400, "content is empty", JsonNull.INSTANCE);
        JsonObject entry = new JsonObject();
        entry.addProperty("content", content);
        entry.addProperty("contact", form.getOrDefault("contact", ""));
        entry.addProperty("time", System.currentTimeMillis());
        synchronized (this) {
            JsonArray all = readFeedback();
            all.add(entry);
            Files.writeString(new File(dataDir, "feedback.json").toPath(), GSON.toJson(all), StandardCharsets.UTF_8);
        }
        return envelope(200, "ok", entry);
    }

    private synchronized JsonArray readFeedback() throws IOException {
        File f = new File(dataDir, "feedback.json");
        JsonElement e = f.isFile() ? readJson(f) : JsonNull.INSTANCE;
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        File root = new File(dataDir, "files").getCanonicalFile();
        File f = new File(root, rel).getCanonicalFile();
        if (rel.contains("..") || !f.toPath().startsWith(root.toPath()) || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String name = f.getName().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, f.length()); // a fixed length sets Content-Length
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(f.toPath(), out);
        }
    }

    /** Copies the tree, turning every string that starts with "/files/" into prefix + string. */
    private static JsonElement absolutize(JsonElement e, String prefix) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(prefix + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolutize(x, prefix));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolutize(x.getValue(), prefix));
            return o;
        }
        return e;
    }

    private static JsonElement readJson(File f) throws IOException {
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject notFound() {
        return envelope(404, "not found", JsonNull.INSTANCE);
    }

    private static void answer(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static int intParam(String s, int def) {
        try {
            return s == null ? def : Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
