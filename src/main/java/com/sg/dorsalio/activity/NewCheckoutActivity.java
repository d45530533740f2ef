/*
 * initUi reads the package, wires the form and requests the publishable key; pay() will not charge
 * until that key has arrived, then checks the form and hands the card to CardProcessor. A
 * successful charge is reported to the server with doStripePay, and getApiResponse tells the key
 * answer from the payment answer by request code. The pay button is disabled while a charge and
 * its report are in progress and enabled again when the card is declined or the server rejects the
 * payment.
 */
package com.sg.dorsalio.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.PackageModel;
import com.sg.dorsalio.models.StripeModel;

import cardprocessor.CardProcessor;

/**
 * Card checkout for the package passed under "PACKAGE_MODEL": loads the card service key from the
 * server, charges the card, then reports the payment to the server; RESULT_OK once it is accepted.
 */
public class NewCheckoutActivity extends BaseActivity implements ApiResponseErrorCallback {
    private PackageModel.Package packageModel;
    /**
     * Null until a STRIPE_KEY answer with status 1 and data arrives.
     */
    private String publishableKey;
    private EditText etCardNumber, etExpiry, etCvc;
    private TextView tvPay;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_new_checkout;
    }

    @Override
    protected void initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        // A missing extra leaves this null, and the package name line below then throws a
        // NullPointerException.
        packageModel = (PackageModel.Package) getIntent().getSerializableExtra("PACKAGE_MODEL");

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        TextView tvPackageName = findViewById(R.id.tv_package_name);
        tvPackageName.setText(String.format("%s (%s %s)", packageModel.packageName, packageModel.currency, packageModel.amount));
        etCardNumber = findViewById(R.id.et_card_number);
        etExpiry = findViewById(R.id.et_expiry);
        etCvc = findViewById(R.id.et_cvc);
        tvPay = findViewById(R.id.tv_pay);
        tvPay.setOnClickListener(v -> pay());

        ApiConstants.API_INTERFACE.getStripeKey().enqueue(new ApiCallBack<>(this, this, ApiConstants.STRIPE_KEY, true));
    }

    private void pay() {
        if (publishableKey == null) {
            showToast(getString(R.string.please_try_again));
            // The key is requested again so that a later tap can go ahead; this tap charges
            // nothing.
            ApiConstants.API_INTERFACE.getStripeKey().enqueue(new ApiCallBack<>(this, this, ApiConstants.STRIPE_KEY, true));
            return;
        }
        String cardNumber = etCardNumber.getText().toString().replace(" ", "");
        String expiry = etExpiry.getText().toString().trim();
        String cvc = etCvc.getText().toString().trim();
        // The expiry must be one or two digits, a slash and exactly two digits, so a four-digit
        // year is rejected; spaces were already removed from the number so grouped input passes as
        // one string.
        if (cardNumber.isEmpty() || cvc.isEmpty() || !expiry.matches("\\d{1,2}/\\d{2}")) {
            showToast(getString(R.string.enter_card_details));
            return;
        }
        String[] monthYear = expiry.split("/");

        // Disabled before the charge so that a second tap cannot start a second charge while the
        // first is running.
        tvPay.setEnabled(false);
        createProgressDialog(this);
        // The two-digit year becomes 2000 plus its value, and the amount goes in hundredths,
        // rounded: 9.99 becomes 999.
        new CardProcessor(publishableKey).charge(cardNumber, Integer.parseInt(monthYear[0]), 2000 + Integer.parseInt(monthYear[1]), cvc,
                Math.round(packageModel.amount * 100), packageModel.currency, new CardProcessor.ChargeCallback() {
                    @Override
                    public void onPaid(String paymentMethodId, String paymentIntentId) {
                        dismissDialog();
                        // The charge's dialog is dismissed first; ApiCallBack with true then shows
                        // its own while the server records the payment method id, the payment
                        // intent id and the package id.
                        ApiConstants.API_INTERFACE.doStripePay(RequestGenerator.getDoStripePayObject(paymentMethodId, paymentIntentId, packageModel.id))
                                .enqueue(new ApiCallBack<>(NewCheckoutActivity.this, NewCheckoutActivity.this, ApiConstants.STRIPE_PAY, true));
                    }

                    @Override
                    public void onDeclined(String message) {
                        dismissDialog();
                        tvPay.setEnabled(true);
                        showToast(message);
                    }
                });
    }

    @Override
    public void getApiResponse(Object object, int requestCode) {
        if (requestCode == ApiConstants.STRIPE_KEY) {
            BaseResponseModel<StripeModel> model = (BaseResponseModel<StripeModel>) object;
            if (model.status == 1 && model.data != null) {
                publishableKey = model.data.publishableKey;
            } else {
                showToast(model.errorMsg);
            }
        } else if (requestCode == ApiConstants.STRIPE_PAY) {
            BaseResponseModel model = (BaseResponseModel) object;
            if (model.status == 1) {
                // The application context keeps the toast independent of this activity, which
                // finishes right after.
                Toast.makeText(getApplicationContext(), getString(R.string.purchase_successful), Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                tvPay.setEnabled(true);
                showToast(model.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        showToast(throwable.getMessage());
    }
}
