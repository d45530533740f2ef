// Part of the stand-in for the app's REST backend: accounts (sign-up, sign-in, e-mail and phone
// codes, password reset and change, profile, deactivation, FCM token, availability, country codes)
// and the legacy artist endpoints.
package backend;

import static backend.BackendServer.o;
import static backend.BackendServer.ok;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.Set;

class Accounts {
    static final Set<String> DAYS = Set.of("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY");
    private final BackendServer s;
    private final Store db;

    Accounts(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("POST", "/v1/auth/signin", this::signin);
        s.on("POST", "/v1/auth/email-otp-request", r -> {
            if (db.byEmail(r.s("email")) == null) throw new Fail("No account uses this e-mail address");
            db.sendCode(r.s("email"), "e-mail");
            return ok(o("message", "A code has been sent to your e-mail"));
        });
        s.on("POST", "/v1/auth/verify-reset", r -> {
            User u = db.byEmail(r.s("email"));
            String pw = r.s("password");
            if (pw != null && pw.length() < 6) throw new Fail("The password needs at least 6 characters");
            if (u == null || !db.takeCode(u.email, r.s("code"))) throw new Fail("The code is wrong or has expired");
            if (pw != null) db.setPassword(u, pw);
            u.emailverified = true;
            return ok(db.session(r, u, null, false));
        });
        s.on("POST", "/v1/auth/refresh-fcmtoken", r -> {
            s.me(r).fcmtoken = r.s("fcmtoken") == null ? "" : r.s("fcmtoken");
            return ok(o("message", "Token saved"));
        });
        s.on("POST", "/v1/auth/phone-otp", r -> {
            s.me(r);
            String phone = r.s("phone");
            if (phone == null || !phone.matches("\\+?\\d{6,16}")) throw new Fail("Enter a valid phone number");
            db.sendCode(phone, "SMS");
            return ok(o("message", "A code has been sent to your phone"));
        });
        s.on("POST", "/v1/auth/phone-verify", r -> {
            User u = s.me(r);
            if (!db.takeCode(r.s("phone"), r.s("code"))) throw new Fail("The code is wrong or has expired");
            u.phone = r.s("phone");
            u.phoneverified = true;
            return ok(o("message", "Phone verified"));
        });
        s.on("POST", "/v1/auth/deactivate", r -> {
            User u = s.me(r);
            u.status = 0;
            db.tokens.values().removeIf(u.id::equals);
            return ok(o("message", "Your account has been deactivated"));
        });
        s.on("POST", "/api/user/email/password", r -> {
            User u = s.me(r);
            if (!db.checkPassword(u, r.s("email"))) throw new Fail("The current password is wrong");
            if (r.s("password") == null || r.s("password").length() < 6) throw new Fail("The password needs at least 6 characters");
            db.setPassword(u, r.s("password"));
            return ok(o("message", "Password changed"));
        });
        s.on("GET", "/v1/users/{}", r -> {
            if (!s.me(r).id.equals(r.p(0))) throw new Fail("You can only read your own account");
            return ok(db.session(r, r.user, null, false));
        });
        s.on("PATCH", "/v1/users", this::editProfile);
        s.on("POST", "/api/user/edit", r -> {
            User u = s.me(r);
            if (r.s("name") != null && !r.s("name").isBlank()) u.name = r.s("name").trim();
            JsonElement p = r.body.get("profile");
            if (p != null && p.isJsonObject() && p.getAsJsonObject().has("image")) u.profileimage = p.getAsJsonObject().get("image").getAsString();
            return ok(db.user(r, u));
        });
        s.on("PATCH", "/v1/users/oto-call-availability", r -> {
            User u = s.celeb(r);
            JsonElement days = r.body.get("otoavailability");
            if (days == null || !days.isJsonArray() || days.getAsJsonArray().size() == 0) throw new Fail("Pick at least one day");
            JsonArray a = new JsonArray();
            for (JsonElement d : days.getAsJsonArray()) {
                String day = d.getAsString().toUpperCase();
                if (!DAYS.contains(day)) throw new Fail("Unknown day " + d.getAsString());
                if (!a.contains(new JsonPrimitive(day))) a.add(day);
            }
            db.info.add("otoavailability", a);
            return ok(db.session(r, u, null, false));
        });
        s.on("GET", "/v1/country-code", r -> o("status", 1, "code", 200, "errormessage", "", "data", db.seed.get("countrycodes")));

        s.on("GET", "/api/user/get/artist", r -> ok(List.of(artist(r, false))));
        s.on("GET", "/api/user/get/followed/artist", r -> ok(s.me(r).follows.contains(db.celeb.id) ? List.of(artist(r, false)) : List.of()));
        s.on("POST", "/api/user/artist/follow", r -> follow(r, r.s("ArtistId"), true));
        s.on("POST", "/api/user/artist/follow/multiple", r -> follow(r, r.s("ArtistIds"), true));
        s.on("POST", "/api/user/artist/unfollow", r -> follow(r, r.s("ArtistId"), false));
        s.on("POST", "/api/subscriber/artist", r -> {
            s.me(r);
            if (!db.celeb.id.equals(r.s("id"))) throw new Fail("Unknown artist");
            return ok(o("msg", "", "artist", List.of(artist(r, true))));
        });
    }

    private JsonObject signin(Req r) {
        String type = lower(r.s("type")), email = lower(r.s("email")).trim(), how = lower(r.s("actionFrom")) + " " + type;
        boolean google = type.contains("google") || type.equals("300"), facebook = type.contains("facebook") || type.equals("301");
        if (google || facebook) return social(r, google, email);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Enter a valid e-mail address");
        String pw = r.s("password");
        User u = db.byEmail(email);
        if (r.s("name") != null || how.matches(".*(signup|sign_up|sign-up|register|302|305).*")) {
            if (u != null) throw new Fail("An account with this e-mail already exists");
            if (pw == null || pw.length() < 6) throw new Fail("The password needs at least 6 characters");
            String name = r.s("name") == null || r.s("name").isBlank() ? email.substring(0, email.indexOf('@')) : r.s("name").trim();
            u = db.newUser(null, name, email);
            db.setPassword(u, pw);
            db.sendCode(email, "e-mail");
            return ok(db.session(r, u, db.login(u), true));
        }
        if (u == null || !db.checkPassword(u, pw)) throw new Fail("Wrong e-mail or password");
        if (!Store.active(u)) throw new Fail("This account has been deactivated");
        if (!u.emailverified) db.sendCode(u.email, "e-mail");
        return ok(db.session(r, u, db.login(u), false));
    }

    // The provider's own sign-in has vouched for the id and token; accounts are keyed by the provider id.
    private JsonObject social(Req r, boolean google, String email) {
        String pid = r.s(google ? "googleID" : "userID");
        if (pid == null || pid.isBlank() || r.s("accessToken") == null || r.s("accessToken").isBlank())
            throw new Fail("The sign-in was cancelled");
        User u = db.users.values().stream().filter(x -> pid.equals(google ? x.googleID : x.facebookID)).findFirst().orElse(null);
        boolean created = u == null;
        if (created) {
            if (!email.isEmpty() && db.byEmail(email) != null) throw new Fail("This e-mail already has an account: sign in with your password");
            String name = r.s("name") != null && !r.s("name").isBlank() ? r.s("name").trim() : email.isEmpty() ? "Fan" : email.substring(0, email.indexOf('@'));
            u = db.newUser(null, name, email.isEmpty() ? null : email);
            if (google) u.googleID = pid;
            else u.facebookID = pid;
            u.emailverified = !email.isEmpty();
        }
        if (!Store.active(u)) throw new Fail("This account has been deactivated");
        return ok(db.session(r, u, db.login(u), created));
    }

    private JsonObject editProfile(Req r) {
        User u = s.me(r);
        if (r.s("name") != null && !r.s("name").isBlank()) u.name = r.s("name").trim();
        if (r.s("gender") != null) u.gender = r.s("gender").trim();
        if (r.s("addressline") != null) u.addressline = r.s("addressline").trim();
        if (r.s("zipcode") != null) u.zipcode = r.s("zipcode").trim();
        if (r.s("city") != null) u.city = r.s("city").trim();
        if (r.s("state") != null) u.state = r.s("state").trim();
        if (r.s("country") != null) u.country = r.s("country").trim();
        Upload f = r.files.get("singlefile");
        if (f != null) {
            if (!BackendServer.mediaType(f).equals("image")) throw new Fail("The profile photo must be an image");
            u.profileimage = s.save(f);
        }
        return ok(db.session(r, u, null, false));
    }

    private JsonObject follow(Req r, String ids, boolean follow) {
        User u = s.me(r);
        if (ids == null || ids.isBlank()) throw new Fail("Pick an artist");
        for (String id : ids.split(",")) {
            if (!db.celeb.id.equals(id.trim())) throw new Fail("Unknown artist");
            if (follow) u.follows.add(id.trim());
            else u.follows.remove(id.trim());
        }
        return ok(o("message", follow ? "Followed" : "Unfollowed"));
    }

    // The legacy screens prefix these relative paths with their own media host.
    private JsonObject artist(Req r, boolean withPosts) {
        User c = db.celeb;
        JsonObject a = o("_id", c.id, "name", c.name, "email", c.email, "gender", c.gender, "profile", c.profileimage, "status", "1",
                "role", c.role, "permissions", List.of(), "artists", List.of(), "fans", List.of());
        JsonArray posts = new JsonArray();
        for (Store.Item it : db.newest(i -> i.kind.equals("post"))) {
            boolean video = "video".equals(it.mediatype);
            posts.add(withPosts ? o("_id", it.id, "caption", it.caption, "imageUrl", video ? List.of() : it.media,
                    "videoUrl", video ? it.media : List.of(), "user", c.id, "isPaid", it.price > 0, "price", it.price) : new JsonPrimitive(it.id));
        }
        a.add("posts", posts);
        return a;
    }

    static String lower(String v) { return v == null ? "" : v.toLowerCase(); }
}
