// Part of the stand-in for the app's REST backend: feeds, posts, likes, comments, stickers,
// courses and PDFs, and unlocking them with coins.
package backend;

import static backend.BackendServer.o;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.Comment;
import backend.Store.Item;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class Content {
    private final BackendServer s;
    private final Store db;

    Content(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("GET", "/v1/home/news-feed", r -> {
            s.me(r);
            return o("status", 1, "code", 200, "errormessage", "", "data", posts(r, db.newest(i -> i.kind.equals("post")).stream().limit(50)));
        });
        s.on("GET", "/v1/home", r -> {
            s.me(r);
            String ex = r.query.get("exclusive");
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement c : db.seed.getAsJsonArray("categories")) {
                String id = c.getAsJsonObject().get("_id").getAsString();
                cats.add(o("categoryname", c.getAsJsonObject().get("category").getAsString(),
                        "categorydata", posts(r, db.newest(i -> i.kind.equals("post") && id.equals(i.category)).stream().limit(10))));
            }
            return ok(o("banners", posts(r, db.newest(i -> i.kind.equals("post") && ex != null && ex.equals(i.category)).stream().limit(5)), "categories", cats));
        });
        s.on("GET", "/v1/post/search", r -> {
            s.me(r);
            String mt = r.query.get("mediatype"), cat = r.query.get("category"), paid = r.query.get("ispaid");
            return ok(page(posts(r, db.newest(i -> i.kind.equals("post") && (mt == null || mt.equalsIgnoreCase(i.mediatype))
                    && (cat == null || cat.isEmpty() || cat.equals(i.category)) && (!"no".equals(paid) || i.price == 0)).stream()), r.page(), 10));
        });
        s.on("POST", "/v1/post", this::create);
        s.on("DELETE", "/v1/post/{}", r -> remove(r, "post", "Post deleted"));
        s.on("DELETE", "/v1/course/{}", r -> remove(r, "course", "Course deleted"));
        s.on("DELETE", "/v1/pdf/{}", r -> remove(r, "pdf", "PDF deleted"));

        s.on("POST", "/v1/post/like/{}", r -> like(r, "post", "celebyte"));
        s.on("POST", "/v1/course/post/like/{}", r -> like(r, "lesson"));
        s.on("GET", "/v1/post/comment/{}", r -> comments(r, "post", "celebyte"));
        s.on("GET", "/v1/course/post/comment/{}", r -> comments(r, "lesson"));
        s.on("POST", "/v1/post/comment/{}", r -> comment(r, "post", "celebyte"));
        s.on("POST", "/v1/course/post/comment/{}", r -> comment(r, "lesson"));
        s.on("DELETE", "/v1/post/comment/{}/{}", r -> {
            s.celeb(r);
            Item it = db.item(r.p(0), "post", "celebyte", "lesson");
            if (!it.comments.removeIf(c -> c.id().equals(r.p(1)))) throw new Fail("This comment no longer exists");
            return ok(o("message", "Comment deleted"));
        });
        s.on("GET", "/v1/stickers/search", r -> {
            s.me(r);
            String c = r.query.get("celebrity");
            List<JsonObject> l = new ArrayList<>();
            if (c == null || c.equals(db.celeb.id)) for (JsonElement e : db.seed.getAsJsonArray("stickers")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                st.addProperty("sticker", r.url(st.get("sticker").getAsString()));
                l.add(st);
            }
            return ok(o("docs", l));
        });
        s.on("POST", "/v1/payment/sticker/{}/{}", r -> sticker(r, "post", "celebyte"));
        s.on("POST", "/v1/course/post/sticker/{}/{}", r -> sticker(r, "lesson"));

        s.on("GET", "/v1/course/search", r -> {
            String me = s.me(r).id;
            boolean mine = "yes".equals(r.query.get("purchased"));
            return ok(page(posts(r, db.newest(i -> i.kind.equals("course") && (!mine || i.buyers.contains(me))).stream()), r.page(), 10));
        });
        s.on("GET", "/v1/course/{}/posts", r -> {
            User u = s.me(r);
            Item c = db.item(r.p(0), "course");
            List<Item> lessons = db.items.values().stream().filter(i -> c.id.equals(i.course)).collect(Collectors.toList());
            JsonObject d = page(posts(r, lessons.stream()), r.page(), 10);
            d.add("courseinfo", o("_id", c.id, "coursename", c.coursename, "price", c.price, "videothumb", r.url(c.thumb), "mediatype", c.mediatype,
                    "creator", db.creator(r, c.creator), "issubscribed", c.price > 0 && Store.subscribed(u), "ispurchased", c.buyers.contains(u.id)));
            return ok(d);
        });
        s.on("POST", "/v1/course/buy/{}", r -> buy(r, "course", "Course "));
        s.on("GET", "/v1/pdf/search", r -> {
            s.me(r);
            return ok(page(posts(r, db.newest(i -> i.kind.equals("pdf")).stream()), r.page(), 10));
        });
        s.on("POST", "/v1/pdf/buy/{}", r -> buy(r, "pdf", "PDF "));
        s.on("POST", "/v1/payment/post/{}", r -> buy(r, "post", "Post "));
    }

    private List<JsonObject> posts(Req r, java.util.stream.Stream<Item> items) {
        return items.map(i -> db.post(r, i)).collect(Collectors.toList());
    }

    private JsonObject create(Req r) {
        User u = s.celeb(r);
        Upload f = r.files.get("singlefile");
        if (f == null || f.data().length == 0) throw new Fail("Attach a photo or a video");
        if (db.category(r.s("category")) == null) throw new Fail("Pick a category");
        Item it = new Item();
        it.price = coins(r.s("price"));
        it.mediatype = BackendServer.mediaType(f);
        it.id = db.id();
        it.kind = "post";
        it.creator = u.id;
        it.caption = r.s("caption") == null ? "" : r.s("caption").trim();
        it.category = r.s("category");
        it.media.add(s.save(f));
        it.thumb = it.mediatype.equals("video") ? "media/videothumb.png" : null;
        it.createdAt = Store.now();
        db.items.put(it.id, it);
        return ok(db.post(r, it));
    }

    static int coins(String v) {
        try {
            int n = v == null || v.isBlank() ? 0 : Integer.parseInt(v.trim());
            if (n >= 0) return n;
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new Fail("Enter a valid number of coins");
    }

    private JsonObject remove(Req r, String kind, String message) {
        s.celeb(r);
        Item it = db.item(r.p(0), kind);
        db.items.values().removeIf(i -> i == it || it.id.equals(i.course));
        return ok(o("message", message));
    }

    private JsonObject like(Req r, String... kinds) {
        Item it = db.item(r.p(0), kinds);
        it.likes.add(s.me(r).id);
        return ok(db.post(r, it));
    }

    private JsonObject comments(Req r, String... kinds) {
        s.me(r);
        List<Comment> l = new ArrayList<>(db.item(r.p(0), kinds).comments);
        java.util.Collections.reverse(l);
        return ok(page(l.stream().map(c -> comment(r, r.p(0), c)).collect(Collectors.toList()), r.page(), 10));
    }

    private JsonObject comment(Req r, String postId, Comment c) {
        return o("_id", c.id(), "postid", postId, "type", c.type(), "comment", c.type().equals("sticker") ? r.url(c.text()) : c.text(),
                "createdAt", c.createdAt(), "subscriberid", db.creator(r, c.user()));
    }

    private JsonObject comment(Req r, String... kinds) {
        User u = s.me(r);
        Item it = db.item(r.p(0), kinds);
        String text = r.s("comment");
        if (text == null || text.isBlank()) throw new Fail("Write a comment first");
        Comment c = new Comment(db.id(), u.id, r.s("type") == null || r.s("type").equals("sticker") ? "text" : r.s("type"), text.trim(), Store.now());
        it.comments.add(c);
        return ok(comment(r, it.id, c));
    }

    private JsonObject sticker(Req r, String... kinds) {
        User u = s.me(r);
        Item it = db.item(r.p(0), kinds);
        JsonObject st = null;
        for (JsonElement e : db.seed.getAsJsonArray("stickers")) if (e.getAsJsonObject().get("_id").getAsString().equals(r.p(1))) st = e.getAsJsonObject();
        if (st == null) throw new Fail("This sticker no longer exists");
        db.debit(u, st.get("price").getAsInt(), "Sticker");
        Comment c = new Comment(db.id(), u.id, "sticker", st.get("sticker").getAsString(), Store.now());
        it.comments.add(c);
        return ok(comment(r, it.id, c));
    }

    private JsonObject buy(Req r, String kind, String label) {
        User u = s.me(r);
        Item it = db.item(r.p(0), kind);
        if (!it.buyers.contains(u.id)) {
            db.debit(u, it.price, label + (it.coursename != null ? it.coursename : it.name != null ? it.name : it.id));
            it.buyers.add(u.id);
        }
        return ok(db.post(r, it));
    }
}
