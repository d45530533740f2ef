/*
 * Shows one package passed in under "PACKAGE_MODEL" and offers two ways to pay for it: a checkout
 * screen started with request code 401, or Google Play billing through IAPHelper. Either path ends
 * with RESULT_OK and the screen closing, either after the checkout screen returns OK or after the
 * server confirms a Play purchase under code 364. With no package in the intent, neither button
 * gets a listener and no billing helper is created.
 */
package com.sg.dorsalio.activity.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.NewCheckoutActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.ActivityPaymentOptionBinding;
import com.sg.dorsalio.models.PackageModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PaymentOptionActivity extends BaseActivity implements ApiResponseErrorCallback, IAPHelperListener {
    private static String TAG = PaymentOptionActivity.class.getName();
    private Context mContext;
    private ActivityPaymentOptionBinding binding;
    private PackageModel.Package packageModel;
    private Integer totalCoins;
    IAPHelper iapHelper;
    final String PRODUCT_001 = "product_001";
    final String PRODUCT_002 = "product_002";
    final String PRODUCT_003 = "product_003";
    final String PRODUCT_004 = "product_004";
    final String PRODUCT_005 = "product_005";
    final String PRODUCT_006 = "product_006";
    final String PRODUCT_007 = "product_007";

    final String TEST = "android.test.purchased";

    /**
     * Empty until onSkuListResponse runs, and launch ignores taps until then.
     */
    HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();

    private List<String> skuList = Arrays.asList(PRODUCT_001, PRODUCT_002, PRODUCT_003, PRODUCT_004, PRODUCT_005, PRODUCT_006, PRODUCT_007);

    @Override
    protected int getLayoutById() {
        return R.layout.activity_payment_option;
    }

    @Override
    protected void initUi() {
        mContext = this;
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        binding = (ActivityPaymentOptionBinding) viewBaseBinding;

        // This is null when the extra is absent, and then the setup below is skipped.
        packageModel = (PackageModel.Package) getIntent().getSerializableExtra("PACKAGE_MODEL");

        if (packageModel != null) {
            // For example, packageName "Gold", currency "USD" and amount 5 give the label "Gold
            // (USD 5)".
            binding.tvPackageName.setText(String.format("%s (%s %s)", packageModel.packageName, packageModel.currency, packageModel.amount));

            binding.llStripePay.setOnClickListener(v -> {
                Intent intent = new Intent(this, NewCheckoutActivity.class);
                // The same package goes to the checkout screen, and its result returns to
                // onActivityResult under 401.
                intent.putExtra("PACKAGE_MODEL",packageModel);
                startActivityForResult(intent, 401);
            });

            // The helper is created only when a package exists, which is why onDestroy checks it
            // for null.
            iapHelper = new IAPHelper(mContext, this, skuList, BillingClient.SkuType.INAPP);
            // The package's gp_product_id is the key looked up in the details map when Play is
            // chosen.
            binding.llGooglePlay.setOnClickListener(v -> launch(packageModel.gp_product_id));
        }

    }

    private void launch(String productId) {
        if (!skuDetailsHashMap.isEmpty()) {
            // An id absent from the map yields null, and that null is handed to the helper
            // unchanged.
            iapHelper.launchBillingFLow(skuDetailsHashMap.get(productId));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 401: checkout screen finished
        if (requestCode == 401) {
            // Checkout success is passed on to the caller, and this screen closes. Cancel or
            // failure leaves it open.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void getApiResponse(Object object, int requestCode) {
        // 364: Google Play payment verification
        if (requestCode == 364) {
            BaseResponseModel baseResponseModel = (BaseResponseModel) object;
            // Status 1 means the server accepted the Play payment. Otherwise its error text is
            // shown.
            if (baseResponseModel.status == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                showToast(baseResponseModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // API failures of any request code are only shown as a toast.
        showToast(throwable.getMessage());
    }

    @Override
    public void onSkuListResponse(HashMap<String, SkuDetails> skuDetailsHashMap, List<SkuDetails> skuDetails) {
        // Only stores the map here. No list is built, since this screen deals with a single
        // package.
        this.skuDetailsHashMap = skuDetailsHashMap;
    }

    @Override
    public void onPurchaseHistoryResponse(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                switch (purchase.getSku()) {
                }
            }
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        Toast.makeText(getApplicationContext(), getString(R.string.purchase_successful), Toast.LENGTH_SHORT).show();
        // The product id sent comes from the passed-in package, not from the purchase. The reply
        // is handled in getApiResponse under 364.
        ApiConstants.API_INTERFACE.doGooglePlayPayment(RequestGenerator.getGooglePlayPayObject(purchase.getOrderId(), packageModel.gp_product_id, purchase.getPurchaseToken(), purchase.getPackageName())).enqueue(new ApiCallBack<>(this, this, 364, false));
    }

    private void updatePurchase(Purchase purchase) {
        // PRODUCT_001 adds 25 to totalCoins and shows the new total. Other SKUs leave it
        // unchanged.
        switch (purchase.getSku()) {
            case PRODUCT_001:
                totalCoins += 25;
                showToast(totalCoins.toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the billing connection only if initUi created a helper.
        if (iapHelper != null) {
            iapHelper.endConnection();
        }
    }
}
