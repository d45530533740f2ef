// Stand-in for Google Play Billing Library 3.x (com.android.billingclient.api.BillingClient), which no
// registry here serves. It acts as a local store with a fixed product catalogue. It takes no payment:
// launchBillingFlow reports USER_CANCELED unless a test has called setNextPurchasePaidForTest(true).
// Paid purchase tokens can be checked with isPurchaseTokenPaid (the backend replacement does this).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /**
     * Only four of the library's response codes exist here, so codes such as ERROR or
     * ITEM_ALREADY_OWNED are never reported.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    // The store's product set-up: coin packs (in-app) and plans (subscriptions).
    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();
    static {
        // Products are fixed here, priced in USD, instead of coming from the Play Store; price
        // turns micros into the label, so 990000 gives $0.99.
        inapp("product_001", 25, 990000L);
        inapp("product_002", 50, 1990000L);
        inapp("product_003", 100, 3990000L);
        inapp("product_004", 250, 8990000L);
        inapp("product_005", 500, 16990000L);
        inapp("product_006", 1000, 32990000L);
        inapp("product_007", 2500, 79990000L);
        subs("gp_dorsalio_1xweek_ciacn", "Weekly", "Premium content for one week (1 week)", 2990000L, "P1W");
        subs("gp_dorsalio_1xmonth_in4jm", "Monthly", "Premium content for one month (1 month)", 7990000L, "P1M");
        subs("gp_dorsalio_3xmonth_jmvom", "Quarterly", "Premium content for three months (3 months)", 19990000L, "P3M");
        subs("gp_dorsalio_1xyear_3i2w7", "Yearly", "Premium content for one year (1 year)", 59990000L, "P1Y");
    }

    private static void inapp(String sku, int coins, long micros) {
        CATALOGUE.put(sku, new SkuDetails(sku, SkuType.INAPP, coins + " Tokens (Dorsalio)", String.valueOf(coins),
                price(micros), micros, "USD", ""));
    }

    private static void subs(String sku, String title, String description, long micros, String period) {
        CATALOGUE.put(sku, new SkuDetails(sku, SkuType.SUBS, title + " (Dorsalio)", description,
                price(micros), micros, "USD", period));
    }

    private static String price(long micros) {
        return String.format(Locale.US, "$%.2f", micros / 1000000.0);
    }

    private static volatile boolean nextPurchasePaid = false;
    private static final Set<String> PAID_TOKENS = ConcurrentHashMap.newKeySet();
    // Purchases not yet consumed (subscriptions stay here).
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final Random RANDOM = new Random();

    /** Test hook: the next launchBillingFlow completes a paid purchase instead of being cancelled. */
    public static void setNextPurchasePaidForTest(boolean paid) {
        nextPurchasePaid = paid;
    }

    /** True when the token belongs to a purchase this store completed (and so was paid for). */
    public static boolean isPurchaseTokenPaid(String purchaseToken) {
        return purchaseToken != null && PAID_TOKENS.contains(purchaseToken);
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected = false;
    private boolean ended = false;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike the library's build, which throws when no listener was set or
         * enablePendingPurchases was not called, this one accepts both.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds here without binding to the Play Store, and
        // onBillingServiceDisconnected is never called.
        handler.post(() -> {
            if (ended) return;
            connected = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ended = true;
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = CATALOGUE.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return disconnected();
        SkuDetails skuDetails = params.getSkuDetails();
        // No purchase screen is shown: the test flag alone picks a paid purchase or USER_CANCELED,
        // sent to the PurchasesUpdatedListener after the returned OK.
        if (nextPurchasePaid) {
            nextPurchasePaid = false;
            String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            String orderId = String.format(Locale.US, "GPA.%04d-%04d-%04d-%05d",
                    RANDOM.nextInt(10000), RANDOM.nextInt(10000), RANDOM.nextInt(10000), RANDOM.nextInt(100000));
            Purchase purchase = new Purchase(orderId, activity.getPackageName(), skuDetails.getSku(),
                    skuDetails.getType(), token, System.currentTimeMillis());
            PAID_TOKENS.add(token);
            synchronized (OWNED) {
                OWNED.add(purchase);
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
        } else {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Owned purchases live only in a static in-memory list shared by every client, so they are
     * gone when the process ends.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected) return new Purchase.PurchasesResult(disconnected(), null);
        List<Purchase> list = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.getType().equals(skuType)) list.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = false;
        if (connected) {
            synchronized (OWNED) {
                for (Purchase purchase : OWNED) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.acknowledged = true;
                        owned = true;
                    }
                }
            }
        }
        BillingResult result = !connected ? disconnected() : owned
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean owned = false;
        if (connected) {
            synchronized (OWNED) {
                Iterator<Purchase> it = OWNED.iterator();
                while (it.hasNext()) {
                    if (it.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                        it.remove();
                        owned = true;
                    }
                }
            }
        }
        BillingResult result = !connected ? disconnected() : owned
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
    }

    // Answers arrive later on the main thread, and not at all once the connection has ended.
    private void post(Runnable answer) {
        handler.post(() -> {
            if (!ended) answer.run();
        });
    }
}
