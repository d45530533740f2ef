/*
 * Lists Google Play in-app products as packages, starts a purchase when one is tapped, and reports
 * each completed purchase to the server. initUi creates an IAPHelper for seven product ids with
 * this activity as its listener. onSkuListResponse stores the details map and turns each
 * SkuDetails into a Package row for the adapter. onPackageClick records the selected package
 * before launching billing, because onPurchaseCompleted reads that package's product id for the
 * server request. A successful server reply (request 364) or a RESULT_OK under request 401 sets
 * RESULT_OK for the caller and closes the screen.
 */
package com.sg.dorsalio.activity.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.PackagesAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.PackageCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.ActivityPackagesBinding;
import com.sg.dorsalio.models.PackageModel;
import com.sg.dorsalio.utils.MySharedPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PackagesActivity extends BaseActivity implements ApiResponseErrorCallback, PackageCallback, IAPHelperListener {
    Dialog tokensDialog;
    private Context mContext;
    private ActivityPackagesBinding binding;
    IAPHelper iapHelper;
    /**
     * These ids make up skuList, so only details for these seven products can come back and appear
     * in the list.
     */
    final String PRODUCT_001 = "product_001";
    final String PRODUCT_002 = "product_002";
    final String PRODUCT_003 = "product_003";
    final String PRODUCT_004 = "product_004";
    final String PRODUCT_005 = "product_005";
    final String PRODUCT_006 = "product_006";
    final String PRODUCT_007 = "product_007";

    /**
     * Stays empty until onSkuListResponse replaces it, and launch does nothing while it is empty,
     * so taps before the details arrive are ignored.
     */
    HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();

    private List<String> skuList = Arrays.asList(PRODUCT_001, PRODUCT_002, PRODUCT_003, PRODUCT_004, PRODUCT_005, PRODUCT_006, PRODUCT_007);
    /**
     * Written on each package tap and read in onPurchaseCompleted, so it holds the most recently
     * tapped package.
     */
    private PackageModel.Package selectedPackage = null;

    @Override
    protected void initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        mContext = this;
        binding = (ActivityPackagesBinding) viewBaseBinding;
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // Shows the stored wallet balance as text through the %s format.
        binding.tvWalletCoins.setText(String.format("%s", MySharedPreference.getInstance().getIntData("WALLET_BALANCE")));
        binding.tvWhatAreTokens.setOnClickListener(v -> showTokensInfo());
        // The helper calls back into onSkuListResponse and onPurchaseCompleted, and onDestroy ends
        // its connection.
        iapHelper = new IAPHelper(mContext, this, skuList, BillingClient.SkuType.INAPP);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_packages;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 401: checkout screen finished
        if (requestCode == 401) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    private void showTokensInfo() {
        if (tokensDialog != null) {
            tokensDialog.dismiss();
        }
        tokensDialog = new Dialog(this);
        tokensDialog.setContentView(R.layout.dialog_tokens_info);
        tokensDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tokensDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tokensDialog.getWindow().setGravity(Gravity.CENTER);
        tokensDialog.setCanceledOnTouchOutside(false);
        tokensDialog.show();

        ImageView iv_close = tokensDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> tokensDialog.dismiss());
    }

    private void updatePackages(PackageModel packageModel) {
        // Null or empty server data leaves the RecyclerView as it was, so any earlier adapter
        // stays.
        if (packageModel.packages != null && packageModel.packages.size() > 0) {
            binding.rvPackages.setLayoutManager(new LinearLayoutManager(this));
            PackagesAdapter adapter = new PackagesAdapter(this, packageModel.packages, this);
            binding.rvPackages.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void updatePackages(List<PackageModel.Package> packages) {
        // The overload fed from billing details. An empty list leaves the current adapter in
        // place.
        if (packages.size() > 0) {
            binding.rvPackages.setLayoutManager(new LinearLayoutManager(this));
            PackagesAdapter adapter = new PackagesAdapter(this, packages, this);
            binding.rvPackages.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getApiResponse(Object object, int requestCode) {
        // 336: package list, 364: Google Play payment verification
        if (requestCode == 336) {
            BaseResponseModel packageResponseModel = (BaseResponseModel) object;
            // Status 1 marks success, and data is then cast to PackageModel. Any other status
            // shows the server's error text.
            if (packageResponseModel.status == 1) {
                updatePackages((PackageModel) packageResponseModel.data);
            } else {
                showToast(packageResponseModel.errorMsg);
            }
        } else if (requestCode == 364) {
            BaseResponseModel baseResponseModel = (BaseResponseModel) object;
            // A confirmed Play payment ends the flow with RESULT_OK for the caller.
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
        // Every API error, whatever its request code, is shown only as a toast.
        showToast(throwable.getMessage());
    }

    @Override
    public void onPackageClick(int pos, PackageModel.Package aPackage) {
        // This must come before launch, because the purchase callback later reads the selected
        // package.
        setSelectedPackage(aPackage);
        launch(aPackage.gp_product_id);
    }

    @Override
    public void onSubscriptionSelected(int pos, PackageModel.Package aPackage) {

    }

    private void launch(String productId) {
        // A product id missing from the map makes get return null, and that null is passed on to
        // launchBillingFLow as is.
        if (!skuDetailsHashMap.isEmpty()) {
            iapHelper.launchBillingFLow(skuDetailsHashMap.get(productId));
        }
    }

    @Override
    public void onSkuListResponse(HashMap<String, SkuDetails> skuDetailsHashMap, List<SkuDetails> skuDetails) {
        // Replaces the whole map, so later launches look up ids in the helper's map.
        this.skuDetailsHashMap = skuDetailsHashMap;

        List<PackageModel.Package> packages = new ArrayList<>();

        // For example, a SkuDetails with SKU product_002 becomes a row whose gp_product_id is
        // product_002. Tapping that row passes product_002 back to launch, which finds it as a map
        // key.
        for (SkuDetails skuDetails1 : skuDetails) {
            PackageModel.Package aPackage = new PackageModel.Package();
            aPackage.gp_product_id = skuDetails1.getSku();
            aPackage.packageName = skuDetails1.getTitle();
            aPackage.planDescription = skuDetails1.getDescription();
            aPackage.price = skuDetails1.getPrice();
            aPackage.type = skuDetails1.getType();
            aPackage.currency = skuDetails1.getPriceCurrencyCode();
            packages.add(aPackage);
        }

        updatePackages(packages);
    }

    @Override
    public void onPurchaseHistoryResponse(List<Purchase> purchases) {
        // A null history list is skipped.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                switch (purchase.getSku()) {
                }
            }
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // The toast appears before the server confirms. The server request carries the order id,
        // the selected package's product id, the purchase token and the app package name, and its
        // reply arrives in getApiResponse under code 364.
        Toast.makeText(getApplicationContext(), getString(R.string.purchase_successful), Toast.LENGTH_SHORT).show();
        ApiConstants.API_INTERFACE.doGooglePlayPayment(RequestGenerator.getGooglePlayPayObject(purchase.getOrderId(), getSelectedPackage().gp_product_id, purchase.getPurchaseToken(), purchase.getPackageName())).enqueue(new ApiCallBack<>(this, this, 364, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Covers the case where initUi never assigned the helper.
        if (iapHelper != null) {
            iapHelper.endConnection();
        }
    }

    public PackageModel.Package getSelectedPackage() {
        return selectedPackage;
    }

    public void setSelectedPackage(PackageModel.Package selectedPackage) {
        this.selectedPackage = selectedPackage;
    }
}
