// Stands in for the app's REST backend (the server behind apiConnections/ApiInterface): a small
// in-memory server on the JDK's HTTP server. Paths answer at the host root, with or without a
// trailing slash, and every API answer is HTTP 200 JSON with status/errormessage. Uploaded media is kept in memory and served under /media/.
package backend;

import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    interface Handler { JsonObject handle(Req r) throws Exception; }

    record Route(String method, String[] parts, Handler h) {}

    record Upload(String filename, String type, byte[] data) {}

    static class Fail extends RuntimeException {
        final int status;
        Fail(String msg) { this(0, msg); }
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    static class Req {
        final String method, base;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonObject body = new JsonObject();
        User user;

        Req(String method, String base) { this.method = method; this.base = base; }

        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String p(int i) { return params.get(i); }

        int page() {
            try { return Math.max(1, Integer.parseInt(query.get("page"))); } catch (RuntimeException e) { return 1; }
        }

        String url(String stored) { return stored == null || stored.contains("://") ? stored : base + stored; }
    }

    final Store db;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        db = new Store(BackendServer.class.getResourceAsStream("/backend/seed.json"));
        new Accounts(this);
        new Content(this);
        new Services(this);
        new Wallet(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** For tests: the last code mailed to this address (read from the server's "mail"), or null. */
    public synchronized String lastEmailCode(String email) {
        String[] c = db.codes.get(email.toLowerCase());
        return c == null ? null : c[0];
    }

    /** For tests: the last code texted to this phone number, or null. */
    public String lastPhoneCode(String phone) { return lastEmailCode(phone); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    void on(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), h)); }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) j.add((String) kv[i], v instanceof JsonElement e ? e : Store.GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonObject ok(Object data) { return o("status", 1, "code", 200, "errormessage", "", "data", data); }

    static JsonObject page(List<?> all, int page, int limit) {
        List<?> docs = all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
        return o("docs", docs, "total", all.size(), "limit", limit, "page", page, "pages", Math.max(1, (all.size() + limit - 1) / limit));
    }

    User me(Req r) {
        if (r.user == null) throw new Fail("Please sign in again");
        return r.user;
    }

    User celeb(Req r) {
        if (!me(r).role.equals("CELEBRITY")) throw new Fail("Only the celebrity can do this");
        return r.user;
    }

    User fan(Req r) {
        if (!me(r).role.equals("SUBSCRIBER")) throw new Fail("Only fans can do this");
        return r.user;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("/media/")) {
                Store.Media m = db.media.get(path.substring(7));
                if (m == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", m.type());
                    ex.sendResponseHeaders(200, m.data().length);
                    ex.getResponseBody().write(m.data());
                }
                return;
            }
            JsonObject out;
            try {
                out = dispatch(ex, path);
            } catch (Fail f) {
                out = o("status", f.status, "code", 400, "errormessage", f.getMessage());
            } catch (Exception | LinkageError e) {
                e.printStackTrace();
                out = o("status", 0, "code", 400, "errormessage", "The request could not be read");
            }
            byte[] b = Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path) throws Exception {
        String host = ex.getRequestHeaders().getFirst("Host");
        Req r = new Req(ex.getRequestMethod(), "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            User u = db.users.get(db.tokens.get(auth.substring(7).trim()));
            if (Store.active(u)) r.user = u;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) multipart(body, b.group(1), r);
        else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        String[] parts = path.split("/");
        for (Route rt : routes) {
            if (!rt.method().equals(r.method) || rt.parts().length != parts.length) continue;
            r.params.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (rt.parts()[i].equals("{}")) r.params.add(dec(parts[i]));
                else match = rt.parts()[i].equals(parts[i]);
            }
            if (match) return rt.h().handle(r);
        }
        return o("status", 0, "code", 404, "errormessage", "Unknown request " + r.method + " " + path);
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void multipart(byte[] b, String boundary, Req r) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, d, 0);
        while (i >= 0) {
            int start = i + d.length + 2, next = indexOf(b, d, start), headEnd = indexOf(b, crlf2, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(head);
            if (filename != null) r.files.put(name, new Upload(filename, t.find() ? t.group(1).trim() : "", data));
            else if (name != null) r.body.addProperty(name, new String(data, StandardCharsets.UTF_8));
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps an upload and returns its stored path ("media/<name>"), served back as an absolute URL. */
    String save(Upload u) {
        String n = u.filename(), ext = n.lastIndexOf('.') > 0 ? n.substring(n.lastIndexOf('.')).toLowerCase().replaceAll("[^.a-z0-9]", "") : "";
        String name = db.id() + ext, type = u.type().matches("(image|video|application|audio)/[\\w.+-]+") ? u.type() : Store.typeOf(name);
        db.media.put(name, new Store.Media(type, u.data()));
        return "media/" + name;
    }

    /** image / video / pdf from the part's type, else from the file name. */
    static String mediaType(Upload u) {
        String t = u.type().toLowerCase(), n = u.filename().toLowerCase();
        if (t.startsWith("image/") || n.matches(".*\\.(jpe?g|png|gif|webp|bmp|heic)$")) return "image";
        if (t.startsWith("video/") || n.matches(".*\\.(mp4|3gp|mov|mkv|webm)$")) return "video";
        if (t.equals("application/pdf") || n.endsWith(".pdf")) return "pdf";
        throw new Fail("This kind of file is not supported");
    }
}
