/*
 * Collects a celebyte request and submits it: a message, a date at least one week ahead, a country
 * entry, a mobile number, a privacy choice and acceptance of the terms. initUi binds views, starts
 * the country-code fetch, reads the celebrity id and cost from the stored login model, and wires
 * the listeners. getApiResponse routes replies by request code: COUNTRY_CODE fills the spinner,
 * and REQUEST_CELEBYTE opens a confirmation dialog whose dismissal closes the activity. onClick
 * checks the fields in a fixed order and then calls callForRequest. callForRequest submits at once
 * when the stored wallet balance covers the cost; otherwise it opens a payment sheet and submits
 * only after a successful payment. dt_final and selectedCountryCode are filled by the date picker
 * and spinner and read at submit time.
 */
package com.sg.dorsalio.activity.celebByte;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.settings.TNCActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.CelebyteRequestMessageBinding;
import com.sg.dorsalio.models.CelebyteRequestModel;
import com.sg.dorsalio.models.CountryCodeModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

public class CelebByteRequestActivity extends BaseActivity implements ApiResponseErrorCallback, View.OnClickListener {
    private ImageView button_back;
    private EditText writemsg, mobilenum;
    private TextView date_day, date_month, date_year;
    private TextView text_count;
    private LinearLayout date_layout;
    private DatePickerDialog datepicker;
    private Calendar cldr;
    private CheckBox isPrivate;
    private TextView request_now;

    private CheckBox terms_cond;
    private TextView tv_terms_condition;
    private LinearLayout ll_request_celebyte;
    /**
     * Stays null until the user picks a date, even though the date labels already show today.
     * onClick refuses to submit while it is null. Once set, it holds yyyy-MM-dd.
     */
    private String dt_final = null;
    private String celeb_id = null;
    private String privacyType = "private";

    Dialog msgDialog;
    private CelebyteRequestMessageBinding binding;
    private ArrayList<String> countries = new ArrayList<>();
    /**
     * Holds the whole spinner label, such as "(code) number", not just the code.
     */
    private String selectedCountryCode = null;
    private Context mContext;
    private Dialog mBottomSheetDialog;

    @Override
    protected int getLayoutById() {
        return R.layout.celebyte_request_message;
    }

    @Override
    protected void initUi() {

        mContext = this;
        binding = (CelebyteRequestMessageBinding) viewBaseBinding;
        button_back = findViewById(R.id.button_back);
        writemsg = findViewById(R.id.write_msg);
        mobilenum = findViewById(R.id.mob_num);
        date_day = findViewById(R.id.date_day);
        date_month = findViewById(R.id.date_month);
        date_year = findViewById(R.id.date_year);
        text_count = findViewById(R.id.text_count);
        date_layout = findViewById(R.id.date_layout);
        terms_cond = findViewById(R.id.chk_terms_cond);
        tv_terms_condition = findViewById(R.id.tv_terms_condition);
        // The underline flag is ORed in, so the text view's existing paint flags are kept.
        tv_terms_condition.setPaintFlags(tv_terms_condition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        isPrivate = findViewById(R.id.chk_mkt_pvt);
        ll_request_celebyte = findViewById(R.id.ll_request_celebyte);
        request_now = findViewById(R.id.tv_request_now_cost);


        Call<CountryCodeModel> codeModelCall = ApiConstants.API_INTERFACE.getCountryCode();
        // The country list loads asynchronously, and the spinner stays empty until the reply
        // arrives.
        codeModelCall.enqueue(new ApiCallBack<CountryCodeModel>(this, this, ApiConstants.COUNTRY_CODE, false));

        if (DataConstants.getInstance().getLoginResponseModel() != null) {
            // Without a login model, celeb_id stays null and the cost label keeps its layout text.
            celeb_id = DataConstants.getInstance().getLoginResponseModel().celebrityId;
            request_now.setText(String.format("%s", DataConstants.getInstance().getLoginResponseModel().celebInfo.celeByteCost));
        }

        ll_request_celebyte.setOnClickListener(this);
        tv_terms_condition.setOnClickListener(this);
        request_now.setOnClickListener(this);

        // While the message field is pressed, its parent is told not to intercept touches, so the
        // field can scroll its own text. ACTION_UP hands control back to the parent. Returning
        // false lets the EditText handle the event normally.
        writemsg.setOnTouchListener((touchedView, motionEvent) -> {
                    switch (touchedView.getId()) {
                        case R.id.write_msg:
                            touchedView.getParent().requestDisallowInterceptTouchEvent(true);
                            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_UP:
                                    touchedView.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
        );

        writemsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This shows the raw length before the edit. afterTextChanged then overwrites it
                // with the trimmed length, so "hi  " shows 2/250.
                String textlength = String.valueOf(writemsg.length());
                text_count.setText(textlength + "/250");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                text_count.setText(String.format("%s/250", writemsg.getText().toString().trim().length()));
            }
        });

        // These values set the initial labels. They are also captured as the picker's starting
        // date on every open, rather than the last date picked.
        cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        date_day.setText(String.valueOf(day));
        date_month.setText(monthName(month));
        date_year.setText(String.valueOf(year));
        date_layout.setOnClickListener(v -> {
            // 1000*60*60*24*7 = 604,800,000, which still fits in an int. Because the minimum date
            // is this moment plus seven days, no earlier day can be chosen.
            long offset = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7); // one week from now, in millis

            datepicker = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> {
                date_day.setText(String.valueOf(dayOfMonth));
                date_month.setText((monthName(monthOfYear)));
                date_year.setText(String.valueOf(year1));
                // monthOfYear counts from 0, hence the +1. For example, month 2 and day 5 give the
                // suffix "-03-05", zero-padded by %02d.
                dt_final = year1 + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
            }, year, month, day);
            datepicker.getDatePicker().setMinDate(offset);
            datepicker.show();
        });
        button_back.setOnClickListener(v -> finish());


        // Tapping the code label opens the spinner's list.
        binding.tvCountryCode.setOnClickListener(view -> binding.spinnerCountry.performClick());

    }

    /**
     * Maps Calendar's month indexes 0 to 11 onto the string resources and returns null for any
     * other value.
     */
    private String monthName(int i) {
        switch (i) {
            case 0:
                return getString(R.string.january);
            case 1:
                return getString(R.string.february);
            case 2:
                return getString(R.string.march);
            case 3:
                return getString(R.string.april);
            case 4:
                return getString(R.string.may);
            case 5:
                return getString(R.string.june);
            case 6:
                return getString(R.string.july);
            case 7:
                return getString(R.string.august);
            case 8:
                return getString(R.string.september);
            case 9:
                return getString(R.string.october);
            case 10:
                return getString(R.string.november);
            case 11:
                return getString(R.string.december);
            default:
                return null;
        }
    }

    @Override
    public void getApiResponse(Object response, int apiCallCode) {
        // Both requests report back here, told apart by their request codes.
        if (apiCallCode == ApiConstants.REQUEST_CELEBYTE) {
            BaseResponseModel<Object> model = (BaseResponseModel<Object>) response;
            if (model.status == 1) {
               showPopupMsg();
            } else {
                showToast(getString(R.string.please_try_again));
            }
        } else if (apiCallCode == ApiConstants.COUNTRY_CODE) {
            CountryCodeModel codeModel = (CountryCodeModel) response;
            if (codeModel.status == 1) {

                updateCountry(codeModel.data);
            } else {
                showToast(getString(R.string.please_try_again));
            }
        }
    }

    @Override
    public void getApiError(Throwable t, int apiCallCode) {
        // Every failure, from either request, produces the same toast with the throwable's message
        // appended.
        showToast(getString(R.string.please_try_again) + "\n" + t.getMessage());
    }


    /**
     * Index 0 is a placeholder, "(select_country)" with two trailing spaces. Once trimmed, it
     * equals the text onClick rejects, so the user must choose a real country.
     */
    private void updateCountry(List<CountryCodeModel.Country> countryList) {
        String select_country = getString(R.string.select_country);
        countries.add("(" + select_country + ")  ");
        int selectedCountryIndex = 0;
        // With an empty list, no adapter is set, so no country can ever be chosen.
        if (countryList.size() > 0) {
            for (CountryCodeModel.Country country : countryList) {
                countries.add("(" + country.countryCode + ") " + country.countryNumber);
                // The entry whose code matches the select_country string is preselected. The +1
                // skips the placeholder, and indexOf returns the first equal element. If nothing
                // matches, the placeholder at index 0 stays selected.
                if (country.countryCode.equalsIgnoreCase(getString(R.string.select_country))) {
                    selectedCountryIndex = countryList.indexOf(country) + 1;
                }
            }
            ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, countries);
            countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerCountry.setAdapter(countryAdapter);
            binding.spinnerCountry.setSelection(selectedCountryIndex);
        }

        // Runs on each selection, including the programmatic setSelection. It copies the same
        // label into tvCountryCode and selectedCountryCode.
        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.tvCountryCode.setText(String.format("%s", binding.spinnerCountry.getSelectedItem().toString()));
                setSelectedCountryCode(binding.spinnerCountry.getSelectedItem().toString());
                Log.d("Country is", "gtz" + binding.tvCountryCode.getText().toString().trim());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the request row and the cost label submit.
        if (id == R.id.ll_request_celebyte || id == R.id.tv_request_now_cost) {

            // The checks run in order: date, message, country, mobile, terms. Only the first
            // failing check shows its toast.
            if (dt_final == null) {
                showToast(getString(R.string.please_select_date_for_which_you_request_Celebyte));
            } else if (writemsg.getText().toString().trim().isEmpty()) {
                showToast(getString(R.string.please_write_your_message));
            } else if (binding.tvCountryCode.getText().toString().trim().equalsIgnoreCase("(" + getString(R.string.select_country) + ")")) {
                showToast(getString(R.string.select_your_country));
            } else if (binding.etMobNum.getText().toString().trim().isEmpty()) {
                showToast(getString(R.string.enter_mobile));
            } else if (terms_cond.isChecked()) {
                try {
                    // The privacy type is fixed just before submitting; an unchecked box sends
                    // "public".
                    if (isPrivate.isChecked()) setPrivacyType("private");
                    else setPrivacyType("public");
                    callForRequest();
                } catch (Exception e) {
                    showToast(getString(R.string.please_try_again) + "\n" + e.getMessage());
                }
            } else {
                showToast(getString(R.string.please_select_terms_and_condition));
            }
        } else if (id == R.id.tv_terms_condition) {
            Intent i = new Intent(this, TNCActivity.class);
            // "head" passes the terms screen its title.
            i.putExtra("head", getStringFromResource(R.string.t_n_c));
            startActivity(i);
        }
    }

    private void callForRequest() {

        // The int stored under WALLET_BALANCE is compared with the celebyte cost. When the balance
        // is equal or greater, the request goes out immediately with no payment step.
        if (MySharedPreference.getInstance().getIntData("WALLET_BALANCE") >= DataConstants.getInstance().getLoginResponseModel().celebInfo.celeByteCost) {
            Call<BaseResponseModel<CelebyteRequestModel>> objectCall = ApiConstants.API_INTERFACE.addCelebyteRequest(RequestGenerator.getaddCelebyte(celeb_id, getPrivacyType(),
                    writemsg.getText().toString(), dt_final, binding.etMobNum.getText().toString(), getSelectedCountryCode()));
            objectCall.enqueue(new ApiCallBack<BaseResponseModel<CelebyteRequestModel>>(this, this, ApiConstants.REQUEST_CELEBYTE, true));
        } else {
            // The form fields are read again when payment completes, so edits made while the sheet
            // was open are sent. The sheet is dismissed on success and on failure alike.
            PaymentReturnResult callbackPay = isPaymentSuccess -> {
                if (isPaymentSuccess) {
                    Call<BaseResponseModel<CelebyteRequestModel>> objectCall = ApiConstants.API_INTERFACE.addCelebyteRequest(RequestGenerator.getaddCelebyte(celeb_id, getPrivacyType(),
                            writemsg.getText().toString(), dt_final, binding.etMobNum.getText().toString(), getSelectedCountryCode()));
                    objectCall.enqueue(new ApiCallBack<BaseResponseModel<CelebyteRequestModel>>(this, this, ApiConstants.REQUEST_CELEBYTE, true));
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                mBottomSheetDialog.dismiss();
            };

            // The lambda reads mBottomSheetDialog when it runs, and this assignment happens before
            // show, so the field refers to this sheet by the time the callback can fire.
            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, null,
                    DataConstants.getInstance().getLoginResponseModel().celebInfo.celeByteCost,
                    callbackPay, "Celebyte");
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        }

    }

    public String getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    public void setSelectedCountryCode(String selectedCountryCode) {
        this.selectedCountryCode = selectedCountryCode;
    }

    private void showPopupMsg() {
        // Any earlier dialog is closed so confirmations don't stack.
        if (msgDialog != null) msgDialog.dismiss();
        msgDialog = new Dialog(this);
        msgDialog.setContentView(R.layout.dialog_display_msg);
        msgDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        msgDialog.getWindow().setGravity(Gravity.CENTER);
        msgDialog.setCanceledOnTouchOutside(true);

        TextView msgSub = msgDialog.findViewById(R.id.tv_msg_sub);

        msgSub.setText(getString(R.string.confirmation_msg_celebyte));

        msgDialog.show();
        // Any dismissal, including a touch outside the dialog (allowed by
        // setCanceledOnTouchOutside), also closes the request screen.
        msgDialog.setOnDismissListener(dialog -> {
            msgDialog.dismiss();
            finish();
        });
    }
}
