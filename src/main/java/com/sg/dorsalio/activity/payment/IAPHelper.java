/*
 * The constructor builds a billing client with this object as its purchase listener and connects
 * at once; after a successful setup the owned purchases and the product details for skuList are
 * queried and passed to the listener. launchBillingFLow starts a purchase only once the client is
 * ready, and the store's answer comes back to onPurchasesUpdated, which consumes an INAPP purchase
 * or acknowledges any other type and only then calls onPurchaseCompleted. Failures along the way
 * are logged or dropped; none reach the listener.
 */
package com.sg.dorsalio.activity.payment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.HashMap;
import java.util.List;

/**
 * Play Billing for one product type: connects, reports the owned purchases and the listed products,
 * launches a purchase and reports it once it is finished (coin packs consumed, plans acknowledged).
 */
public class IAPHelper implements PurchasesUpdatedListener {
    private static final String TAG = IAPHelper.class.getSimpleName();

    private Context context;
    private IAPHelperListener listener;
    private List<String> skuList;
    /**
     * INAPP selects consuming in handlePurchase; any other value is acknowledged instead.
     */
    private String skuType;
    private BillingClient billingClient;

    public IAPHelper(Context context, IAPHelperListener listener, List<String> skuList, String skuType) {
        this.context = context;
        this.listener = listener;
        this.skuList = skuList;
        this.skuType = skuType;
        // enablePendingPurchases must be called before build(), which otherwise throws in this
        // library.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        startConnection();
    }

    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Both queries run only after a successful setup; on failure the listener
                    // hears nothing.
                    getPurchasedItems();
                    getSkuDetails();
                } else {
                    Log.e(TAG, "Billing setup failed: " + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "Billing service disconnected");
            }
        });
    }

    private void getPurchasedItems() {
        // Answered from the store's local cache without a network call; only purchases of skuType
        // are returned.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
        if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            listener.onPurchaseHistoryResponse(purchasesResult.getPurchasesList());
        }
    }

    private void getSkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(skuType)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // Products are keyed by product id for lookup, and the list is passed as well, in
                // the order the store returned it.
                HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();
                for (SkuDetails skuDetails : skuDetailsList) {
                    skuDetailsHashMap.put(skuDetails.getSku(), skuDetails);
                }
                listener.onSkuListResponse(skuDetailsHashMap, skuDetailsList);
            } else {
                Log.e(TAG, "Product query failed: " + billingResult.getDebugMessage());
            }
        });
    }

    /**
     * isReady() is false until setup succeeds and after a disconnect; a call then returns without
     * starting a flow or telling the listener.
     */
    public void launchBillingFLow(SkuDetails skuDetails) {
        // Callers pass null for a product the store did not list; there is nothing to buy then.
        if (skuDetails == null || !billingClient.isReady()) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        // launchBillingFlow needs an Activity, so the constructor's context must be one; any other
        // Context throws ClassCastException here.
        BillingResult billingResult = billingClient.launchBillingFlow((Activity) context, params);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Purchase not started: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // One update can carry several purchases; each is handled on its own.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Purchase cancelled");
        } else {
            Log.e(TAG, "Purchase failed: " + billingResult.getDebugMessage());
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Pending purchases are skipped; nothing reaches the listener for them from this method.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (BillingClient.SkuType.INAPP.equals(skuType)) {
            // Coin packs are consumed so that they can be bought again.
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, (billingResult, purchaseToken) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The listener is told only after the consume succeeds; a failed consume is
                    // logged and the purchase is not reported.
                    listener.onPurchaseCompleted(purchase);
                } else {
                    Log.e(TAG, "Consume failed: " + billingResult.getDebugMessage());
                }
            });
        } else if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    listener.onPurchaseCompleted(purchase);
                } else {
                    Log.e(TAG, "Acknowledge failed: " + billingResult.getDebugMessage());
                }
            });
        }
    }

    public void endConnection() {
        // The client cannot be used after this; a new IAPHelper is needed to buy again.
        billingClient.endConnection();
    }
}
