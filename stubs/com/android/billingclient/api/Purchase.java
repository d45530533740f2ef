// Stand-in for Google Play Billing Library 3.x (com.android.billingclient.api.Purchase): a purchase the
// stand-in store completed; see BillingClient.
package com.android.billingclient.api;

import java.util.List;

/**
 * Always reports PURCHASED, unlike the library, which parses the state from the purchase JSON and
 * can report PENDING; getOriginalJson, getSignature and getPurchaseTime are absent.
 */
public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String orderId;
    private final String packageName;
    private final String sku;
    private final String type;
    private final String purchaseToken;
    private final long purchaseTime;
    boolean acknowledged = false;

    Purchase(String orderId, String packageName, String sku, String type, String purchaseToken, long purchaseTime) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.sku = sku;
        this.type = type;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSku() {
        return sku;
    }

    String getType() {
        return type;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
