// Stand-in for Google Play Billing Library 3.x
// (com.android.billingclient.api.AcknowledgePurchaseResponseListener); see BillingClient.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
