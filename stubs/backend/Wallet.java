// Part of the stand-in for the app's REST backend: coin balance, Google Play and card purchases of
// packages and plans, and order history. Coins and plans are granted only for purchases
// that the Play Billing stand-in (BillingClient.isPurchaseTokenPaid) or the card stand-in
// (CardProcessor.isPaymentIntentPaid) reports as paid, once per purchase.
package backend;

import static backend.BackendServer.o;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.User;
import cardprocessor.CardProcessor;
import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.stream.Collectors;

class Wallet {
    private final BackendServer s;
    private final Store db;

    Wallet(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("GET", "/v1/payment/wallet", r -> ok(wallet(s.me(r))));
        s.on("POST", "/v1/payment/google-play", r -> pay(r, "packages", r.s("gp_product_id"), r.s("purchaseToken"), true));
        s.on("POST", "/v1/payment/google-play-subscription", r -> pay(r, "plans", r.s("productId"), r.s("purchaseToken"), true));
        s.on("POST", "/v1/payment/stripe-pay", r -> pay(r, "packages", r.s("packageid"), r.s("paymentIntentId"), false));
        s.on("GET", "/v1/payment/stripe-key", r -> ok(o("publishableKey", db.seed.get("stripekey").getAsString())));
        s.on("GET", "/v1/transaction", r -> {
            User u = s.me(r);
            return ok(page(db.txns.stream().filter(t -> t.user().equals(u.id)).sorted((a, b) -> b.id().compareTo(a.id()))
                    .map(t -> o("_id", t.id(), "userid", db.creator(r, u.id), "txnaction", t.action(), "tfield", t.field(), "coin", t.coin(),
                            "coinvalue", t.coin() * db.ratio(), "transactionstatus", 1, "createdAt", t.createdAt(), "updatedAt", t.createdAt(), "__v", "0"))
                    .collect(Collectors.toList()), r.page(), 10));
        });
    }

    private JsonObject wallet(User u) { return o("_id", u.id, "walletcoin", u.coins, "walletincurrency", u.coins * db.ratio()); }

    private JsonObject pay(Req r, String list, String product, String receipt, boolean play) {
        User u = s.me(r);
        JsonObject p = null;
        for (JsonElement e : db.seed.getAsJsonArray(list)) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("gp_product_id").getAsString().equals(product) || x.get("_id").getAsString().equals(product)) p = x;
        }
        if (p == null) throw new Fail("Unknown product");
        if (receipt == null || receipt.isBlank()) throw new Fail("The purchase is missing");
        String key = (play ? "play:" : "card:") + receipt;
        if (db.paidTokens.contains(key)) throw new Fail("This purchase has been used already");
        if (!(play ? BillingClient.isPurchaseTokenPaid(receipt) : CardProcessor.isPaymentIntentPaid(receipt))) throw new Fail("The payment has not gone through");
        db.paidTokens.add(key);
        String name = p.get("name").getAsString();
        if (list.equals("packages")) {
            db.credit(u, p.get("coin").getAsInt(), "credit", name);
        } else {
            boolean on = Store.subscribed(u);
            long now = System.currentTimeMillis(), from = on ? u.sub.get("current_period_end").getAsLong() : now;
            u.sub = o("_id", db.id(), "subscriptionpackageid", o("_id", p.get("_id"), "name", name, "occurrence", p.get("occurrence")),
                    "current_period_start", on ? u.sub.get("current_period_start").getAsLong() : now, "current_period_end", from + p.get("days").getAsLong() * 86_400_000L);
            db.txn(u, "plan", "Plan " + name, 0);
        }
        return ok(wallet(u));
    }
}
