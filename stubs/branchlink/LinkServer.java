// Stands in for Branch's link service (the API behind io.branch:library 5.0.0, which
// utils/SharePost uses through BranchUniversalObject.generateShortUrl). It answers the session
// calls the SDK makes before it may create links (POST v1/install, v1/open), makes a new short
// link for every POST v1/url ({"url": ...}) and resolves a short link back to its data on GET.
// Other SDK calls get an empty JSON object. The SDK only takes an https API address
// (Branch.setAPIUrl), so this serves HTTPS on 127.0.0.1 with a self-signed certificate it makes
// itself, and start() makes this JVM's HttpsURLConnection trust that certificate.
package branchlink;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class LinkServer {
    private static final char[] PASSWORD = "branchlink".toCharArray();
    private static final String ALIAS = "branchlink";
    private static final String CODE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String[] LINK_KEYS = {"feature", "channel", "campaign", "stage", "tags", "alias", "type", "duration", "data"};
    private static KeyStore keys;

    private final HttpsServer https;
    private final Map<String, JsonObject> links = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private LinkServer(int port) throws IOException, GeneralSecurityException {
        KeyStore ks = keyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(kmf.getKeyManagers(), null, null);
        trustForThisJvm((X509Certificate) ks.getCertificate(ALIAS));
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(server));
        https.createContext("/", this::serve);
        https.start();
    }

    /** Starts the service on 127.0.0.1; port 0 picks a free port. */
    public static LinkServer start(int port) {
        try {
            return new LinkServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address to hand to Branch.setAPIUrl; short links start with it too. */
    public String baseUrl() { return "https://127.0.0.1:" + https.getAddress().getPort() + "/"; }

    public void stop() { https.stop(0); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject body = readBody(ex);
        JsonObject reply;
        int status = 200;
        // No branch_key in the request body is checked here, so any caller gets a session and
        // links, while Branch's API rejects requests that lack a valid key.
        if (ex.getRequestMethod().equals("POST") && (path.equals("v1/install") || path.equals("v1/open"))) {
            reply = session(body, path.equals("v1/install"));
        } else if (ex.getRequestMethod().equals("POST") && path.equals("v1/url")) {
            reply = newLink(body);
        } else if (ex.getRequestMethod().equals("GET") && links.containsKey(path)) {
            reply = links.get(path);
        } else if (ex.getRequestMethod().equals("GET") && !path.matches("(v\\d+/.*)?")) {
            status = 404;
            reply = new JsonObject();
            reply.addProperty("error", "No such link");
        } else {
            reply = new JsonObject();
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject session(JsonObject body, boolean install) {
        String identity = text(body, "identity_id");
        String device = text(body, "device_fingerprint_id");
        if (identity == null) identity = UUID.randomUUID().toString();
        if (device == null) device = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("+clicked_branch_link", false);
        data.addProperty("+is_first_session", install);
        JsonObject reply = new JsonObject();
        reply.addProperty("session_id", UUID.randomUUID().toString());
        reply.addProperty("identity_id", identity);
        reply.addProperty("device_fingerprint_id", device);
        reply.addProperty("link", baseUrl() + "a/" + identity);
        reply.addProperty("data", data.toString());
        return reply;
    }

    /**
     * Codes are eight random letters or digits and live only in this process's map, so a link made
     * here stops resolving once the server is stopped or the JVM exits, unlike Branch, which keeps
     * short links on its own service.
     */
    private JsonObject newLink(JsonObject body) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (links.containsKey(code));
        JsonObject link = new JsonObject();
        link.addProperty("url", baseUrl() + code);
        for (String k : LINK_KEYS) {
            JsonElement v = body.get(k);
            if (v != null && !v.isJsonNull()) link.add(k, v);
        }
        links.put(code, link);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", baseUrl() + code);
        return reply;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String s = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) return JsonParser.parseString(s).getAsJsonObject();
            return new JsonObject();
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString();
        return s.isEmpty() || s.equals("bnc_no_value") ? null : s;
    }

    /** One key pair per JVM, with a self-signed certificate for 127.0.0.1. */
    private static synchronized KeyStore keyStore() throws IOException, GeneralSecurityException {
        if (keys != null) return keys;
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        gen.initialize(2048);
        KeyPair pair = gen.generateKeyPair();
        byte[] rsaSha256 = der(0x30, new byte[]{0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x01, 0x0B},
                new byte[]{0x05, 0x00});
        byte[] name = der(0x30, der(0x31, der(0x30, new byte[]{0x06, 0x03, 0x55, 0x04, 0x03},
                der(0x0C, "127.0.0.1".getBytes(StandardCharsets.US_ASCII)))));
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, der(0x17, utc.format(new Date(now - 86_400_000L)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now + 3650L * 86_400_000L)).getBytes(StandardCharsets.US_ASCII)));
        byte[] altName = der(0x30, new byte[]{0x06, 0x03, 0x55, 0x1D, 0x11},
                der(0x04, der(0x30, der(0x87, new byte[]{127, 0, 0, 1}))));
        byte[] tbs = der(0x30, der(0xA0, der(0x02, new byte[]{2})), der(0x02, BigInteger.valueOf(now).toByteArray()),
                rsaSha256, name, validity, name, pair.getPublic().getEncoded(), der(0xA3, der(0x30, altName)));
        Signature signer = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] sig = signer.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        Certificate cert = CertificateFactory.getInstance("X.509", "SUN")
                .generateCertificate(new ByteArrayInputStream(der(0x30, tbs, rsaSha256, der(0x03, bits))));
        KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
        ks.load(null, null);
        ks.setKeyEntry(ALIAS, pair.getPrivate(), PASSWORD, new Certificate[]{cert});
        keys = ks;
        return ks;
    }

    /** A DER element: tag, length, then the parts. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.writeBytes(part);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 0x80) {
            out.write(n);
        } else if (n < 0x100) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n);
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    /** HttpsURLConnection (which the SDK uses) trusts the system's CAs and this certificate. */
    private static void trustForThisJvm(X509Certificate mine) throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        X509TrustManager system = (X509TrustManager) tmf.getTrustManagers()[0];
        X509TrustManager both = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                system.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain.length > 0 && chain[0].equals(mine)) return;
                system.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                X509Certificate[] all = Arrays.copyOf(system.getAcceptedIssuers(), system.getAcceptedIssuers().length + 1);
                all[all.length - 1] = mine;
                return all;
            }
        };
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[]{both}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }
}
