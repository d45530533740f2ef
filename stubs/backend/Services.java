// Part of the stand-in for the app's REST backend: celebyte requests, one-to-one video calls,
// direct-line chat and go-live sessions.
package backend;

import static backend.BackendServer.o;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.Item;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

class Services {
    static class CbReq { String id, subscriber, reqdate, privacy, reason, phone, geo, post, createdAt; int price, status; }

    static class Call { String id, subscriber, reason, duration, day, email, phone, geo, scheduled, createdAt; int price, status; }

    static class Live { String id, caption, agoraid, duration, scheduled; int price, status; Set<String> viewers = new LinkedHashSet<>(); }

    record Msg(String id, String line, String sender, String senderId, String type, String text, String createdAt) {}

    static final DateTimeFormatter LOOSE = DateTimeFormatter.ofPattern("y-M-d H:m[:s]");
    static final Set<String> CHANNELS = Set.of("dorsalio_golive", "dorsalio_concall");
    private final BackendServer s;
    private final Store db;
    private final Map<String, CbReq> celebytes = new LinkedHashMap<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final Map<String, Live> lives = new LinkedHashMap<>();
    private final List<Msg> msgs = new ArrayList<>();

    Services(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("GET", "/v1/celebyte/search", r -> {
            s.me(r);
            List<JsonObject> l = db.newest(i -> i.kind.equals("celebyte") && "public".equals(i.privacy)).stream().map(i -> db.post(r, i)).collect(Collectors.toList());
            return ok(page(l, 1, Math.max(10, l.size())));
        });
        s.on("POST", "/v1/celebyte", this::requestCelebyte);
        s.on("GET", "/v1/celebyte/search-request", r -> {
            User u = s.me(r);
            for (CbReq c : celebytes.values())
                if (c.status == 0 && LocalDate.parse(c.reqdate).isBefore(LocalDate.now(ZoneOffset.UTC))) {
                    c.status = 3;
                    db.credit(db.users.get(c.subscriber), c.price, "refund", "Celebyte request expired");
                }
            return ok(page(newest(celebytes.values(), c -> own(u, c.subscriber)).stream().map(c -> celebyte(r, c)).collect(Collectors.toList()), r.page(), 10));
        });
        s.on("PATCH", "/v1/celebyte/reject/{}", r -> {
            s.celeb(r);
            CbReq c = pending(celebytes.get(r.p(0)), c0 -> c0.status);
            c.status = 2;
            db.credit(db.users.get(c.subscriber), c.price, "refund", "Celebyte request declined");
            return ok(celebyte(r, c));
        });
        s.on("POST", "/v1/celebyte/accept/{}", r -> {
            User me = s.celeb(r);
            CbReq c = pending(celebytes.get(r.p(0)), c0 -> c0.status);
            Upload f = r.files.get("singlefile");
            if (f == null || f.data().length == 0) throw new Fail("Attach the video");
            Item it = new Item();
            it.mediatype = BackendServer.mediaType(f);
            it.id = db.id();
            it.kind = "celebyte";
            it.creator = me.id;
            it.caption = r.s("caption") == null ? "" : r.s("caption");
            it.media.add(s.save(f));
            it.thumb = it.mediatype.equals("video") ? "media/videothumb.png" : null;
            it.privacy = c.privacy;
            it.subscriber = c.subscriber;
            it.request = c.id;
            it.createdAt = Store.now();
            db.items.put(it.id, it);
            c.post = it.id;
            c.status = 1;
            return ok(db.post(r, it));
        });

        s.on("POST", "/v1/video-call", this::bookCall);
        s.on("GET", "/v1/video-call/search", r -> {
            User u = s.me(r);
            return ok(page(newest(calls.values(), c -> own(u, c.subscriber)).stream().map(c -> call(r, c)).collect(Collectors.toList()), r.page(), 10));
        });
        s.on("DELETE", "/v1/video-call/{}", r -> {
            s.celeb(r);
            Call c = call(r.p(0));
            if (c.status != 0 && c.status != 1) throw new Fail("This call can no longer be declined");
            c.status = 4;
            db.credit(db.users.get(c.subscriber), c.price, "refund", "Video call declined");
            return ok(call(r, c));
        });
        s.on("PATCH", "/v1/video-call/accept/{}", r -> {
            if ("end".equals(r.s("status"))) return callAction(r);
            s.celeb(r);
            Call c = pending(calls.get(r.p(0)), c0 -> c0.status);
            c.scheduled = Store.ISO.format(date(r.s("callscheduledate")));
            c.status = 1;
            return ok(call(r, c));
        });
        s.on("PATCH", "/v1/video-call/action/{}", this::callAction);
        s.on("PATCH", "/v1/video-call/connect/{}", r -> {
            User u = s.fan(r);
            Call c = call(r.p(0));
            if (!c.subscriber.equals(u.id)) throw new Fail("This call is not yours");
            if (c.status != 2) throw new Fail("The call has not started yet");
            return ok(call(r, c));
        });

        s.on("GET", "/v1/direct-line/list", r -> {
            s.celeb(r);
            Map<String, Msg> last = new LinkedHashMap<>();
            for (Msg m : msgs) { last.remove(m.line()); last.put(m.line(), m); }
            List<JsonObject> l = new ArrayList<>();
            for (Msg m : last.values())
                l.add(0, o("_id", m.line(), "subscriber", db.creator(r, db.lines.get(m.line())), "celebrity", db.creator(r, db.celeb.id),
                        "status", 1, "chatstatus", 1, "lastmessage", msg(r, m)));
            return ok(page(l, r.page(), 20));
        });
        s.on("GET", "/v1/direct-line/{}", r -> {
            line(r);
            return ok(page(msgs.stream().filter(m -> m.line().equals(r.p(0))).map(m -> msg(r, m)).collect(Collectors.toList()), r.page(), 20));
        });
        s.on("POST", "/v1/direct-line/{}", r -> {
            User u = line(r);
            String text = r.s("message"), type = r.s("type") == null ? "text" : r.s("type");
            if (text == null || text.isBlank()) throw new Fail("Write a message first");
            if (u != db.celeb && !Store.subscribed(u)) db.debit(u, db.cost("directlinecost"), "Direct line message");
            Msg m = new Msg(db.id(), r.p(0), u.role, u.id, type, text.trim(), Store.now());
            msgs.add(m);
            return ok(msg(r, m));
        });

        s.on("POST", "/v1/go-live", this::schedule);
        s.on("GET", "/v1/go-live/search", r -> {
            s.me(r);
            return ok(page(open().stream().map(l -> live(r, l)).collect(Collectors.toList()), 1, 10));
        });
        s.on("PATCH", "/v1/go-live/{}", r -> {
            s.celeb(r);
            Live l = lives.get(r.p(0));
            if (l == null || l.status > 1) throw new Fail("This session is over");
            String st = r.s("status") == null ? "" : r.s("status");
            if (st.equals("start")) {
                l.status = 1;
                if (CHANNELS.contains(r.s("agoraid"))) l.agoraid = r.s("agoraid");
            } else if (st.equals("end") || st.equals("cancel")) {
                l.status = st.equals("end") ? 2 : 3;
            } else throw new Fail("Unknown action");
            return ok(live(r, l));
        });
        s.on("GET", "/v1/go-live/session", r -> {
            s.celeb(r);
            Live l = lives.values().stream().filter(x -> x.status == 1).findFirst().orElseThrow(() -> new Fail("You are not live"));
            return ok(live(r, l));
        });
        s.on("POST", "/v1/go-live/connect/{}", r -> {
            User u = s.fan(r);
            Live l = lives.get(r.p(0));
            if (l == null || l.status > 1) throw new Fail("This session is over");
            if (l.status != 1) throw new Fail("The session has not started yet");
            if (!l.viewers.contains(u.id)) {
                db.debit(u, l.price, "Live session");
                l.viewers.add(u.id);
            }
            return ok(live(r, l));
        });
        s.on("GET", "/v1/go-live/viewers/{}", r -> {
            s.me(r);
            Live l = lives.get(r.p(0));
            if (l == null) throw new Fail("This session no longer exists");
            return ok(page(l.viewers.stream().map(v -> o("_id", v, "goliveid", l.id, "subscriber", db.creator(r, v))).collect(Collectors.toList()), r.page(), 20));
        });
        s.on("GET", "/v1/go-live/online", r -> ok(lives.values().stream().filter(x -> x.status == 1).findFirst().map(l -> live(r, l)).orElse(o("status", 0))));
    }

    private static boolean own(User u, String subscriber) { return u.role.equals("CELEBRITY") || u.id.equals(subscriber); }

    private static <T> List<T> newest(Collection<T> all, java.util.function.Predicate<T> p) {
        List<T> l = all.stream().filter(p).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    private static <T> T pending(T t, java.util.function.ToIntFunction<T> status) {
        if (t == null) throw new Fail("This request no longer exists");
        if (status.applyAsInt(t) != 0) throw new Fail("This request has been answered already");
        return t;
    }

    static Instant date(String v) {
        if (v == null || v.isBlank()) throw new Fail("Pick a date and a time");
        try {
            return LocalDateTime.parse(v.trim(), LOOSE).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            try { return Instant.parse(v.trim()); } catch (RuntimeException e2) { throw new Fail("Pick a date and a time"); }
        }
    }

    private void checkCeleb(Req r) {
        if (r.s("celebrity") != null && !r.s("celebrity").equals(db.celeb.id)) throw new Fail("Unknown celebrity");
    }

    private JsonObject requestCelebyte(Req r) {
        User u = s.fan(r);
        checkCeleb(r);
        if (r.s("reason") == null || r.s("reason").isBlank()) throw new Fail("Tell the celebrity what the video is for");
        CbReq c = new CbReq();
        try {
            c.reqdate = LocalDate.parse(r.s("reqdate").trim()).toString();
        } catch (RuntimeException e) {
            throw new Fail("Pick a date");
        }
        if (LocalDate.parse(c.reqdate).isBefore(LocalDate.now(ZoneOffset.UTC))) throw new Fail("Pick a date in the future");
        db.debit(u, db.cost("celeByteCost"), "Celebyte request");
        c.id = db.id();
        c.subscriber = u.id;
        c.privacy = "public".equalsIgnoreCase(r.s("privacy")) ? "public" : "private";
        c.reason = r.s("reason").trim();
        c.phone = r.s("phone");
        c.geo = r.s("geo");
        c.price = db.cost("celeByteCost");
        c.createdAt = Store.now();
        celebytes.put(c.id, c);
        return ok(celebyte(r, c));
    }

    private JsonObject celebyte(Req r, CbReq c) {
        Item p = c.post == null ? null : db.items.get(c.post);
        return o("_id", c.id, "subscriber", db.creator(r, c.subscriber), "celebrity", db.creator(r, db.celeb.id), "reqdate", c.reqdate,
                "privacy", c.privacy, "reason", c.reason, "phone", c.phone, "geo", c.geo, "status", c.status, "price", c.price,
                "createdAt", c.createdAt, "celebytepost", p == null ? null : db.post(r, p));
    }

    private JsonObject bookCall(Req r) {
        User u = s.fan(r);
        checkCeleb(r);
        int price = -1;
        for (JsonElement e : db.info.getAsJsonArray("videocalldurationcost"))
            if (e.getAsJsonObject().get("duration").getAsString().equals(String.valueOf(r.s("duration")).trim())) price = e.getAsJsonObject().get("coin").getAsInt();
        if (price < 0) throw new Fail("Pick a call length");
        String day = r.s("day") == null ? "" : r.s("day").trim().toUpperCase();
        if (!db.info.getAsJsonArray("otoavailability").toString().contains("\"" + day + "\"") || day.isEmpty())
            throw new Fail("The celebrity takes no calls on that day");
        if (r.s("reason") == null || r.s("reason").isBlank()) throw new Fail("Tell the celebrity what the call is about");
        db.debit(u, price, "Video call");
        Call c = new Call();
        c.id = db.id();
        c.subscriber = u.id;
        c.reason = r.s("reason").trim();
        c.duration = r.s("duration").trim();
        c.day = day;
        c.email = r.s("email");
        c.phone = r.s("phone");
        c.geo = r.s("geo");
        c.price = price;
        c.createdAt = Store.now();
        calls.put(c.id, c);
        return ok(call(r, c));
    }

    private Call call(String id) {
        Call c = calls.get(id);
        if (c == null) throw new Fail("This call no longer exists");
        return c;
    }

    private JsonObject callAction(Req r) {
        s.celeb(r);
        Call c = call(r.p(0));
        String st = r.s("status") == null ? "" : r.s("status");
        if (st.equals("start") && (c.status == 1 || c.status == 2)) c.status = 2;
        else if (st.equals("end") && c.status == 2) c.status = 6;
        else throw new Fail(st.equals("start") ? "Accept the call first" : st.equals("end") ? "The call has not started" : "Unknown action");
        return ok(call(r, c));
    }

    private JsonObject call(Req r, Call c) {
        return o("_id", c.id, "celebrity", db.creator(r, db.celeb.id), "subscriber", db.creator(r, c.subscriber), "reason", c.reason,
                "duration", c.duration, "day", c.day, "email", c.email, "phone", c.phone, "geo", c.geo, "price", c.price, "ratio", db.ratio(),
                "status", c.status, "createdAt", c.createdAt, "callscheduledate", c.scheduled);
    }

    private User line(Req r) {
        User u = s.me(r);
        String owner = db.lines.get(r.p(0));
        if (owner == null || !(u == db.celeb || u.id.equals(owner))) throw new Fail("This conversation is not yours");
        return u;
    }

    private JsonObject msg(Req r, Msg m) {
        return o("_id", m.id(), "directlineid", m.line(), "type", m.type(), "message", m.text(), "createdAt", m.createdAt(),
                "sender", m.sender(), "senderid", db.creator(r, m.senderId()));
    }

    private JsonObject schedule(Req r) {
        s.celeb(r);
        Live l = new Live();
        try {
            l.price = Content.coins(r.s("price"));
        } catch (Fail f) {
            throw new Fail(2, f.getMessage());
        }
        if (!CHANNELS.contains(r.s("agoraid"))) throw new Fail(2, "Unknown channel");
        Instant when = Instant.now();
        if (r.s("scheduledate") != null) {
            try {
                when = date(r.s("scheduledate"));
            } catch (Fail f) {
                throw new Fail(2, f.getMessage());
            }
            if (when.isBefore(Instant.now().plusSeconds(30 * 60))) throw new Fail("Schedule at least 30 minutes ahead");
        } else l.status = 1;
        l.id = db.id();
        l.scheduled = Store.ISO.format(when);
        l.caption = r.s("caption") == null ? "" : r.s("caption");
        l.duration = r.s("duration");
        l.agoraid = r.s("agoraid");
        lives.put(l.id, l);
        return ok(live(r, l));
    }

    private List<Live> open() {
        return lives.values().stream().filter(l -> l.status <= 1)
                .sorted(Comparator.comparingInt((Live l) -> -l.status).thenComparing(l -> l.scheduled)).collect(Collectors.toList());
    }

    private JsonObject live(Req r, Live l) {
        return o("_id", l.id, "celebrity", db.creator(r, db.celeb.id), "caption", l.caption, "agoraid", l.agoraid, "image", r.url(db.celeb.profileimage),
                "status", l.status, "scheduledate", l.scheduled, "duration", l.duration, "price", l.price);
    }
}
