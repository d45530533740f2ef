/*
 * Callbacks a billing helper uses to report product details (keyed by SKU and as a list), past
 * purchases and each completed purchase.
 */
package com.sg.dorsalio.activity.payment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;

interface IAPHelperListener {
    void onSkuListResponse(HashMap<String, SkuDetails> skuDetailsHashMap, List<SkuDetails> skuDetails);

    void onPurchaseHistoryResponse(List<Purchase> purchases);

    void onPurchaseCompleted(Purchase purchase);

}
