/*
 * Builds a subscription picker from Google Play Billing data and reports a completed purchase to
 * the server. initUi creates an IAPHelper for the four subscription SKU ids, with this activity as
 * its listener. When onSkuListResponse delivers the SkuDetails, each one becomes a
 * PackageModel.Package, and the list is sorted by price and shown through SubscriptionAdapter.
 * Tapping a package marks it as the only selected one, stores it and starts the billing flow for
 * the matching SkuDetails. onPurchaseCompleted posts the stored package's product id and the
 * purchase data as task 364, so a package must have been tapped first; a status 1 reply returns
 * RESULT_OK and closes the screen.
 */
package com.sg.dorsalio.activity.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.sg.dorsalio.R;
import com.sg.dorsalio.adapter.SubscriptionAdapter;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.PackageCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.ActivitySubscriptionBinding;
import com.sg.dorsalio.models.PackageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SubscriptionActivity extends BaseActivity implements ApiResponseErrorCallback, PackageCallback, IAPHelperListener {
    private Context mContext;
    private ActivitySubscriptionBinding binding;
    SubscriptionAdapter packagesAdapter;
    IAPHelper iapHelper;
    final String SUB_001 = "gp_dorsalio_1xweek_ciacn";
    final String SUB_002 = "gp_dorsalio_1xmonth_in4jm";
    final String SUB_003 = "gp_dorsalio_3xmonth_jmvom";
    final String SUB_004 = "gp_dorsalio_1xyear_3i2w7";
    PackageModel.Package aPackage;
    /**
     * Index from the last onSubscriptionSelected call; -1 until that callback arrives.
     */
    int position = -1;
    /**
     * Keyed by SKU id, which matches Package.gp_product_id. It stays empty until IAPHelper
     * answers, and launch does nothing while it is empty.
     */
    HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();
    /**
     * SKU ids passed to IAPHelper for the subscription query; they are the same strings as the
     * SUB_00x constants.
     */
    private List<String> skuList = Arrays.asList("gp_dorsalio_1xweek_ciacn","gp_dorsalio_1xmonth_in4jm","gp_dorsalio_3xmonth_jmvom","gp_dorsalio_1xyear_3i2w7");
    private PackageModel.Package selectedPackage = null;
    private ArrayList<PackageModel.Package> pkgList = new ArrayList<>();

    @Override
    protected void initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        mContext = this;
        binding = (ActivitySubscriptionBinding) viewBaseBinding;

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // The helper reports back through the IAPHelperListener methods below, and onDestroy ends
        // its connection.
        iapHelper = new IAPHelper(mContext, this, skuList, BillingClient.SkuType.SUBS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK for request code 401 is passed up unchanged and this screen closes too.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_subscription;
    }

    /**
     * Server variant: the list is used in server order with no sorting. A null or empty list
     * leaves the current list and adapter as they are.
     */
    private void updatePackages(PackageModel packageModel) {
        if (packageModel.packages != null && packageModel.packages.size() > 0) {
            pkgList = packageModel.packages;
            binding.rvSubscriptionPackages.setLayoutManager(new LinearLayoutManager(this));
            packagesAdapter = new SubscriptionAdapter(this, pkgList, this);
            binding.rvSubscriptionPackages.setAdapter(packagesAdapter);
            packagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Play variant: the list is copied and sorted by priceAmountMicros, lowest first. For example,
     * 990000 comes before 4990000. A fresh adapter is bound on each call, and an empty list
     * changes nothing.
     */
    private void updatePackages(List<PackageModel.Package> packages) {
        if (packages.size() > 0) {
            pkgList = new ArrayList<>(packages);
            Collections.sort(pkgList,
                    (package1, package2) -> Long.compare(package1.priceAmountMicros,package2.priceAmountMicros));


            binding.rvSubscriptionPackages.setLayoutManager(new LinearLayoutManager(this));
            packagesAdapter = new SubscriptionAdapter(this, pkgList, this);
            binding.rvSubscriptionPackages.setAdapter(packagesAdapter);
            packagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getApiResponse(Object object, int task) {
        switch (task) {
            // A task 336 reply carries a PackageModel in its data field.
            case 336:
                BaseResponseModel packageResponseModel = (BaseResponseModel) object;
                if (packageResponseModel.status == 1) {
                    updatePackages((PackageModel) packageResponseModel.data);
                } else {
                    showToast(packageResponseModel.errorMsg);
                }
                break;
            // 364 is the task id that onPurchaseCompleted gives to the payment post.
            case 364:
                BaseResponseModel baseResponseModel = (BaseResponseModel) object;
                if (baseResponseModel.status == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(baseResponseModel.errorMsg);
                }
                break;
        }
    }

    @Override
    public void getApiError(Throwable error, int task) {
        // Errors for every task only show the message; the screen stays open.
        showToast(error.getMessage());
    }

    @Override
    public void onPackageClick(int position, PackageModel.Package pkg) {
        // Clearing every flag first keeps exactly one package marked selected before the adapter
        // redraws.
        for (PackageModel.Package pack : pkgList) {
            pack.isSelected = false;
        }
        pkg.isSelected = true;
        pkgList.set(position, pkg);
        packagesAdapter.notifyDataSetChanged();
        // Stored before the billing flow starts, because onPurchaseCompleted reads it to build the
        // server request.
        setSelectedPackage(pkg);
        launch(pkg.gp_product_id);
    }

    @Override
    public void onSubscriptionSelected(int position, PackageModel.Package aPackage) {
        this.position = position;
        this.aPackage = aPackage;
    }


    private void launch(String selectedPackage) {
        if (!skuDetailsHashMap.isEmpty()) {
            iapHelper.launchBillingFLow(skuDetailsHashMap.get(selectedPackage));
        }
    }

    @Override
    public void onSkuListResponse(HashMap<String, SkuDetails> hashMap, List<SkuDetails> list) {
        // Replaces the whole map, so launch always looks up the latest details.
        this.skuDetailsHashMap = hashMap;
        List<PackageModel.Package> packages = new ArrayList<>();
        // Each Package is built only from Play data, so gp_product_id equals the SKU key used by
        // launch.
        for (SkuDetails skuDetails : list) {
            PackageModel.Package pack = new PackageModel.Package();
            pack.gp_product_id = skuDetails.getSku();
            pack.packageName = skuDetails.getTitle();
            pack.planDescription = skuDetails.getDescription();
            pack.price = skuDetails.getPrice();
            pack.type = skuDetails.getType();
            pack.currency = skuDetails.getPriceCurrencyCode();
            pack.subscriptionPeriod = skuDetails.getSubscriptionPeriod();
            pack.priceAmountMicros = skuDetails.getPriceAmountMicros();
            packages.add(pack);
        }
        // The list is sorted by price inside updatePackages before it is shown.
        updatePackages(packages);
    }

    @Override
    public void onPurchaseHistoryResponse(List<Purchase> list) {
        // check if purchase history exist or not
        if (list != null) {
            for (Purchase purchase : list) {
                switch (purchase.getSku()) {
                }
            }
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // The toast appears as soon as Play reports the purchase, before the server replies to
        // task 364.
        Toast.makeText(getApplicationContext(), getString(R.string.purchase_successful), Toast.LENGTH_SHORT).show();
        // POST purchase details to server
        ApiConstants.API_INTERFACE.doGooglePlaySubscriptionPayment(
                RequestGenerator.getGooglePlayPaySubObject(getSelectedPackage().gp_product_id, purchase.getOrderId(),
                        purchase.getPurchaseToken(), purchase.getPackageName()))
                .enqueue(new ApiCallBack<BaseResponseModel>(this, this, 364, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // iapHelper is null if initUi never ran, hence the check.
        if (iapHelper != null) iapHelper.endConnection();
    }

    public PackageModel.Package getSelectedPackage() {
        // Null until a package is tapped through onPackageClick.
        return selectedPackage;
    }

    public void setSelectedPackage(PackageModel.Package selectedPackage) {
        this.selectedPackage = selectedPackage;
    }
}
