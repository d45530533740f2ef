// Stand-in for Google Play Billing Library 3.x (com.android.billingclient.api.BillingClientStateListener);
// see BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
