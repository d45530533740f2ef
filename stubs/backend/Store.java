// Part of the stand-in for the app's REST backend: the in-memory state, the seed loader and the
// JSON shapes shared by several endpoints (user, session, post, creator), with the field names the app's models read.
package backend;

import static backend.BackendServer.o;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.imageio.ImageIO;

class Store {
    static final Gson GSON = new Gson();
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static class User {
        String id, name, email, role = "SUBSCRIBER", gender = "", profileimage = "media/avatar.png", fcmtoken = "",
                addressline = "", city = "", zipcode = "", state = "", country = "", googleID, facebookID, phone, directline;
        byte[] salt, hash;
        int coins, status = 1;
        boolean emailverified, phoneverified;
        JsonObject sub;
        Set<String> follows = new HashSet<>();
    }

    static class Item {
        String id, kind, creator, caption = "", name, coursename, course, category, mediatype, thumb, trailertype,
                trailercontent, privacy, subscriber, request, createdAt;
        int price;
        List<String> media = new ArrayList<>();
        Set<String> likes = new HashSet<>(), buyers = new HashSet<>();
        List<Comment> comments = new ArrayList<>();
    }

    record Comment(String id, String user, String type, String text, String createdAt) {}
    record Media(String type, byte[] data) {}
    record Txn(String id, String user, String action, String field, int coin, String createdAt) {}

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), lines = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final Set<String> paidTokens = new HashSet<>();
    final JsonObject seed, info;
    final User celeb;
    private long seq;

    /**
     * Builds all state from the seed JSON here and keeps it only in this object's maps, so every
     * fresh Store starts again from the seed and nothing carries over between runs.
     */
    Store(InputStream in) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("placeholders").entrySet())
            media.put(e.getKey(), new Media("image/png", png(e.getValue().getAsString())));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet())
            media.put(e.getKey(), new Media(typeOf(e.getKey()), e.getValue().getAsString().getBytes(StandardCharsets.ISO_8859_1)));
        User c = null;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = newUser(a.has("id") ? a.get("id").getAsString() : null, a.get("name").getAsString(), a.get("email").getAsString());
            u.role = a.get("role").getAsString();
            u.gender = a.get("gender").getAsString();
            if (a.has("profileimage")) u.profileimage = a.get("profileimage").getAsString();
            u.emailverified = true;
            setPassword(u, a.get("password").getAsString());
            if (u.role.equals("CELEBRITY")) c = u;
        }
        celeb = c;
        info = seed.getAsJsonObject("celebinfo");
        for (JsonElement e : seed.getAsJsonArray("items")) {
            Item it = GSON.fromJson(e, Item.class);
            if (it.id == null) it.id = id();
            it.creator = celeb.id;
            it.createdAt = now();
            items.put(it.id, it);
        }
    }

    static byte[] png(String color) throws IOException {
        BufferedImage img = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 320, 320);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.matches(".*\\.(jpe?g)$") ? "image/jpeg" : n.endsWith(".pdf") ? "application/pdf"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : "application/octet-stream";
    }

    String id() { return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++seq); }

    static String now() { return ISO.format(Instant.now()); }

    User newUser(String id, String name, String email) {
        User u = new User();
        u.id = id != null ? id : id();
        u.name = name;
        u.email = email;
        u.directline = id();
        lines.put(u.directline, u.id);
        users.put(u.id, u);
        return u;
    }

    User byEmail(String email) {
        return email == null ? null : users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    static boolean active(User u) { return u != null && (u.status == 1 || u.status == 2); }

    static byte[] hash(String pw, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(pw.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String pw) {
        u.salt = new byte[16];
        RND.nextBytes(u.salt);
        u.hash = hash(pw, u.salt);
    }

    boolean checkPassword(User u, String pw) { return u.hash != null && pw != null && MessageDigest.isEqual(u.hash, hash(pw, u.salt)); }

    String login(User u) {
        byte[] b = new byte[24];
        RND.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, u.id);
        return t;
    }

    // Stands in for mail and SMS: the code goes to the server's log.
    void sendCode(String to, String via) {
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(to.toLowerCase(), new String[]{code, String.valueOf(System.currentTimeMillis() + 15 * 60_000)});
        System.out.println("[backend] " + via + " to " + to + ": your code is " + code);
    }

    boolean takeCode(String to, String code) {
        String[] c = to == null ? null : codes.get(to.toLowerCase());
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        codes.remove(to.toLowerCase());
        return true;
    }

    void txn(User u, String action, String field, int coin) { txns.add(new Txn(id(), u.id, action, field, coin, now())); }

    void debit(User u, int coins, String what) {
        if (coins <= 0) return;
        if (u.coins < coins) throw new Fail("Not enough coins: " + coins + " needed, your balance is " + u.coins);
        u.coins -= coins;
        txn(u, "debit", what, coins);
    }

    void credit(User u, int coins, String action, String what) {
        u.coins += coins;
        txn(u, action, what, coins);
    }

    static boolean subscribed(User u) { return u != null && u.sub != null && u.sub.get("current_period_end").getAsLong() > System.currentTimeMillis(); }

    int cost(String key) { return info.get(key).getAsInt(); }

    double ratio() { return info.get("coinratio").getAsDouble(); }

    List<Item> newest(Predicate<Item> p) {
        List<Item> l = items.values().stream().filter(p).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    Item item(String id, String... kinds) {
        Item it = items.get(id);
        if (it == null || !Arrays.asList(kinds).contains(it.kind)) throw new Fail("This item no longer exists");
        return it;
    }

    JsonObject creator(Req r, String userId) {
        User u = users.get(userId);
        return u == null ? null : o("_id", u.id, "name", u.name, "email", u.email, "profileimage", r.url(u.profileimage));
    }

    JsonObject category(String id) {
        for (JsonElement c : seed.getAsJsonArray("categories")) if (c.getAsJsonObject().get("_id").getAsString().equals(id)) return c.getAsJsonObject();
        return null;
    }

    JsonObject user(Req r, User u) {
        boolean c = u == celeb;
        return o("_id", u.id, "name", u.name, "role", u.role, "email", u.email, "gender", u.gender, "profileimage", r.url(u.profileimage),
                "walletcoin", u.coins, "walletincurrency", u.coins * ratio(), "coinratio", ratio(), "status", u.status,
                "emailverified", u.emailverified, "phoneverified", u.phoneverified, "fcmtoken", u.fcmtoken,
                "directlinecost", c ? cost("directlinecost") : 0, "celeByteCost", c ? cost("celeByteCost") : 0,
                "addressline", u.addressline, "city", u.city, "zipcode", u.zipcode, "state", u.state, "country", u.country);
    }

    JsonObject celebInfo(Req r) {
        JsonObject i = info.deepCopy();
        i.addProperty("_id", celeb.id);
        i.addProperty("profileimage", r.url(celeb.profileimage));
        return i;
    }

    // One payload read both as LoginResponseModel and as FetchUserModel.Data.
    JsonObject session(Req r, User u, String token, boolean signup) {
        JsonObject d = user(r, u);
        d.add("user", user(r, u));
        d.add("categories", seed.get("categories"));
        d.add("messagelist", seed.get("messagelist"));
        if (u != celeb) d.addProperty("directlineid", u.directline);
        d.addProperty("celebrity", celeb.id);
        d.add("celebinfo", celebInfo(r));
        if (subscribed(u)) d.add("subscription", u.sub);
        d.addProperty("signup", signup);
        if (token != null) d.addProperty("jwttoken", token);
        return d;
    }

    JsonObject post(Req r, Item it) {
        String v = r.user == null ? "" : r.user.id;
        Item owner = it.course != null ? items.get(it.course) : it;
        JsonArray m = new JsonArray();
        for (String s : it.media) m.add(r.url(s));
        JsonObject p = o("_id", it.id, "name", it.name, "caption", it.caption, "mediacontent", m, "mediatype", it.mediatype,
                "videothumb", r.url(it.thumb), "price", owner.price, "ispaid", owner.price > 0, "ispurchased", owner.buyers.contains(v),
                "issubscribed", owner.price > 0 && subscribed(r.user), "likecount", it.likes.size(), "isliked", it.likes.contains(v),
                "commentcount", it.comments.size(), "creator", creator(r, it.creator), "category", category(it.category),
                "coursename", it.coursename, "trailertype", it.trailertype, "trailercontent", r.url(it.trailercontent), "createdAt", it.createdAt);
        if (it.course != null) p.add("courseid", o("_id", owner.id, "coursename", owner.coursename));
        if (it.kind.equals("celebyte")) {
            p.add("subscriber", creator(r, it.subscriber));
            p.add("celebrity", creator(r, celeb.id));
            p.addProperty("celebytereq", it.request);
            p.addProperty("status", 1);
            p.addProperty("privacy", it.privacy);
        }
        return p;
    }
}
