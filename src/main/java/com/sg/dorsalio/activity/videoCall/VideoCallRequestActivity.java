/*
 * Collects and sends a video call booking request. Values from the stored login model decide which
 * weekdays can be picked, fill the duration spinner and its costs, and prefill the email, while
 * the country list comes from a separate API call. Both network results come back through
 * getApiResponse, told apart by api_type. Tapping book runs the form checks, then compares the
 * saved wallet balance with the current cost, and either books at once or opens a payment sheet
 * that books once payment succeeds. A successful booking shows a dialog, and dismissing it closes
 * the screen.
 */
package com.sg.dorsalio.activity.videoCall;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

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
import com.sg.dorsalio.databinding.ActivityVideoCallRequestBinding;
import com.sg.dorsalio.models.CountryCodeModel;
import com.sg.dorsalio.models.LoginResponseModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;
import com.sg.dorsalio.utils.Validations;

import java.util.ArrayList;
import java.util.List;

public class VideoCallRequestActivity extends BaseActivity implements ApiResponseErrorCallback, View.OnClickListener {

    /**
     * Success dialog built by showPopupMsg; kept in a field so a later success replaces it instead
     * of stacking a second one.
     */
    Dialog msgDialog;
    private Context mContext;
    private ActivityVideoCallRequestBinding binding;
    private String celeb_id = null;
    /**
     * Spinner labels for durations, appended by updateDuration. The selection listener rebuilds
     * the same label text to find the matching cost, so both places must use one format.
     */
    private ArrayList<String> durations = new ArrayList<>();
    /**
     * Spinner labels for countries; updateCountry adds the placeholder first, then one entry per
     * country in response order.
     */
    private ArrayList<String> countries = new ArrayList<>();
    /**
     * Coins charged for the booking. It starts from the login model's videoCallCost and is
     * replaced by the chosen duration's coins; it stays 0 when there is no login data.
     */
    private int videoCost;
    /**
     * Null until a day is tapped or passed in the intent; the book check rejects null.
     */
    private String selectedDay = null;
    /**
     * Holds the whole selected spinner label, parentheses and number included, not just the code,
     * and is sent in that form.
     */
    private String selectedCountryCode = null;
    /**
     * Payment sheet opened by callForRequest; its result callback dismisses it.
     */
    private Dialog mBottomSheetDialog;

    @Override
    protected int getLayoutById() {
        // Layout inflated by the base class; initUi casts viewBaseBinding to this layout's binding
        // type.
        return R.layout.activity_video_call_request;
    }

    @Override
    protected void initUi() {
        // mContext and binding must be set before setSelectedDay below, because it restyles the
        // day views through both.
        mContext = this;
        binding = (ActivityVideoCallRequestBinding) viewBaseBinding;
        // A day passed in the intent preselects that day. Any other string is still stored as the
        // selection but highlights nothing, and it passes the day check on book.
        if (getIntent().getStringExtra("CALL_FOR") != null) {
            setSelectedDay(getIntent().getStringExtra("CALL_FOR"));
        }

        if (DataConstants.getInstance().getLoginResponseModel() != null) {
            // Without login data celeb_id stays null and is sent that way with the booking.
            celeb_id = DataConstants.getInstance().getLoginResponseModel().celebInfo.celebrityId;
            // Default cost shown before a duration is picked; the duration spinner's first
            // selection normally overwrites it.
            binding.tvCost.setText(String.format("%s", DataConstants.getInstance().getLoginResponseModel().celebInfo.videoCallCost));
            setVideoCost(DataConstants.getInstance().getLoginResponseModel().celebInfo.videoCallCost);
            // Only a prefill; whatever the field holds when book is tapped is what gets checked
            // and sent.
            binding.etEmail.setText(String.format("%s", DataConstants.getInstance().getLoginResponseModel().userData.email));
        }

        binding.writeMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the trimmed length, so surrounding spaces are ignored: "  hi " shows
                // "2/250". Here it reflects the text before the edit.
                binding.textCount.setText(String.format("%s/250", binding.writeMsg.getText().toString().trim().length()));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the shown count matches the final text and supersedes
                // the value set in beforeTextChanged.
                binding.textCount.setText(String.format("%s/250", binding.writeMsg.getText().toString().trim().length()));
            }
        });
        binding.llBookNow.setOnClickListener(this);
        binding.tvBookNow.setOnClickListener(this);

        binding.buttonBack.setOnClickListener(v -> finish());
        // The result arrives in getApiResponse as COUNTRY_CODE and fills the country spinner;
        // until then the spinner has no adapter.
        ApiConstants.API_INTERFACE.getCountryCode()
                .enqueue(new ApiCallBack<>(this, this, ApiConstants.COUNTRY_CODE, false));

        // When an availability list exists, every day starts hidden and only the listed names are
        // shown. Names other than the seven upper-case English day names are ignored. With no
        // list, or no login data, all seven days stay visible.
        if (DataConstants.getInstance().getLoginResponseModel() != null
                && DataConstants.getInstance().getLoginResponseModel().celebInfo.otoAvailability != null) {
            hideAllDays();
            for (String day : DataConstants.getInstance().getLoginResponseModel().celebInfo.otoAvailability) {
                switch (day) {
                    case "MONDAY":
                        binding.tvMon.setVisibility(View.VISIBLE);
                        break;
                    case "TUESDAY":
                        binding.tvTue.setVisibility(View.VISIBLE);
                        break;
                    case "WEDNESDAY":
                        binding.tvWed.setVisibility(View.VISIBLE);
                        break;
                    case "THURSDAY":
                        binding.tvThu.setVisibility(View.VISIBLE);
                        break;
                    case "FRIDAY":
                        binding.tvFri.setVisibility(View.VISIBLE);
                        break;
                    case "SATURDAY":
                        binding.tvSat.setVisibility(View.VISIBLE);
                        break;
                    case "SUNDAY":
                        binding.tvSun.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Listeners go on all seven views, hidden ones included; a GONE view cannot be tapped, so
        // only shown days are selectable.
        binding.tvMon.setOnClickListener(v -> setSelectedDay("MONDAY"));
        binding.tvTue.setOnClickListener(v -> setSelectedDay("TUESDAY"));
        binding.tvWed.setOnClickListener(v -> setSelectedDay("WEDNESDAY"));
        binding.tvThu.setOnClickListener(v -> setSelectedDay("THURSDAY"));
        binding.tvFri.setOnClickListener(v -> setSelectedDay("FRIDAY"));
        binding.tvSat.setOnClickListener(v -> setSelectedDay("SATURDAY"));
        binding.tvSun.setOnClickListener(v -> setSelectedDay("SUNDAY"));

        // Must run after mContext is set, since it builds labels with mContext.getString.
        updateDuration();
        binding.tvTermsCond.setPaintFlags(binding.tvTermsCond.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        binding.tvTermsCond.setOnClickListener(view -> {
            Intent intent = new Intent(VideoCallRequestActivity.this, TNCActivity.class);
            intent.putExtra("head", getStringFromResource(R.string.t_n_c));
            startActivity(intent);
        });

        binding.tvCountryCode.setOnClickListener(v -> {
            // The country text view serves as the visible control and opens the spinner's
            // dropdown; the spinner's selection listener writes the choice back into it.
            binding.spinnerCountry.performClick();
        });
    }

    /**
     * Returns every day view to the unselected look; setSelectedDay calls it first so at most one
     * day is highlighted.
     */
    private void resetDays() {
        binding.tvMon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvMon.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
        binding.tvTue.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvTue.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
        binding.tvWed.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvWed.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
        binding.tvThu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvThu.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
        binding.tvFri.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvFri.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
        binding.tvSat.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvSat.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
        binding.tvSun.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_oval));
        binding.tvSun.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
    }

    private void hideAllDays() {
        // GONE rather than INVISIBLE, so hidden days take no space in the row.
        binding.tvMon.setVisibility(View.GONE);
        binding.tvTue.setVisibility(View.GONE);
        binding.tvWed.setVisibility(View.GONE);
        binding.tvThu.setVisibility(View.GONE);
        binding.tvFri.setVisibility(View.GONE);
        binding.tvSat.setVisibility(View.GONE);
        binding.tvSun.setVisibility(View.GONE);
    }

    private void updateDuration() {
        if (DataConstants.getInstance().getLoginResponseModel() != null
                && DataConstants.getInstance().getLoginResponseModel().celebInfo.videoCallDurationCost != null) {
            for (LoginResponseModel.VideoDuration durationCost : DataConstants.getInstance().getLoginResponseModel().celebInfo.videoCallDurationCost) {
                // Label format is the duration, a space, then the minutes string; onItemSelected
                // and getSelectedDurationNumber both depend on this exact shape.
                durations.add(String.valueOf(durationCost.duration + " " + mContext.getString(R.string.minutes)));
            }
            ArrayAdapter<String> durationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, durations);
            durationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // With no durationCost list the spinner gets no adapter, getSelectedItem stays null,
            // and the book check reports the missing duration.
            binding.etDuration.setAdapter(durationAdapter);
        }
        binding.etDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Finds the cost by rebuilding each label and comparing it with the selected one;
                // with duplicate durations the last match wins. A Spinner also reports its first
                // selection once the adapter is in place, so the first entry's coins replace the
                // default cost.
                if (DataConstants.getInstance().getLoginResponseModel().celebInfo.videoCallDurationCost != null) {
                    for (LoginResponseModel.VideoDuration durationCost :
                            DataConstants.getInstance().getLoginResponseModel().celebInfo.videoCallDurationCost) {
                        if (binding.etDuration.getSelectedItem().toString()
                                .equals(String.valueOf(durationCost.duration + " " +
                                        mContext.getString(R.string.minutes)))) {
                            // The screen text and videoCost change together, so the amount shown
                            // is the amount callForRequest charges.
                            binding.tvCost.setText(String.format("%s", durationCost.coins));
                            setVideoCost(durationCost.coins);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void updateCountry(List<CountryCodeModel.Country> countryList) {
        String countryText = getString(R.string.select_country);
        // Placeholder entry. Its two trailing spaces are removed by trim in onClick, whose
        // case-insensitive check against the bracketed select_country text catches a form left on
        // this entry.
        countries.add("(" + countryText + ")  ");
        // Defaults to the placeholder at position 0.
        int selectedCountryIndex = 0;
        if (countryList.size() > 0) {
            for (CountryCodeModel.Country country : countryList) {
                // Entry label is the code in parentheses, a space, then the number.
                countries.add("(" + country.countryCode + ") " + country.countryNumber);
                // This compares a country code with the placeholder text. The index is taken from
                // countryList, which lacks the placeholder, so one is added to reach the spinner's
                // position.
                if (country.countryCode.equals(getString(R.string.select_country))) {
                    selectedCountryIndex = countryList.indexOf(country) + 1;
                }
            }
            // With an empty list no adapter is set, yet the listener below is still attached.
            ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, countries);
            countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerCountry.setAdapter(countryAdapter);
            binding.spinnerCountry.setSelection(selectedCountryIndex);
        }
        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the full label both to the visible text and to selectedCountryCode;
                // choosing the placeholder stores the placeholder text.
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
    public void getApiResponse(Object response, int api_type) {
        // Each cast relies on api_type matching the call that produced the response: COUNTRY_CODE
        // from initUi, BOOK_VIDEO_CALL from callForRequest.
        if (api_type == ApiConstants.BOOK_VIDEO_CALL) {
            // Only status 1 counts as success; any other value gets the retry toast and the screen
            // stays open.
            if (((BaseResponseModel) response).status == 1) {
                showPopupMsg();
            } else {
                showToast(getString(R.string.please_try_again));
            }
        } else if (api_type == ApiConstants.COUNTRY_CODE) {
            CountryCodeModel countryCodeModel = (CountryCodeModel) response;
            if (countryCodeModel.status == 1) {
                updateCountry(countryCodeModel.data);
            } else {
                showToast(getString(R.string.please_try_again));
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int api_type) {
        // Every failure, from either call, gets the same toast and changes no state, so the user
        // can tap book again.
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onClick(View v) {
        // The bar and its text both route here, so either tap starts booking.
        switch (v.getId()) {
            case R.id.ll_book_now:
            case R.id.tv_book_now:
                // The checks run in this order and stop at the first failure: country, email
                // present, mobile present, message present, day chosen, duration chosen, terms
                // accepted, and finally email format. Only the first problem is reported.
                if (binding.tvCountryCode.getText().toString().trim().equalsIgnoreCase("(" + getString(R.string.select_country) + ")")) {
                    showToast(getString(R.string.select_your_country));
                } else if (binding.etEmail.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.please_enter_email));
                } else if (binding.etMobNum.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.enter_mobile));
                } else if (binding.writeMsg.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.please_write_your_message));
                } else if (getSelectedDay() == null) {
                    showToast(getString(R.string.select_your_available_days));
                } else if (binding.etDuration.getSelectedItem() == null) {
                    showToast(getString(R.string.call_duration));
                } else if (binding.chkTermsCond.isChecked()) {
                    // Email format is checked last, only once the terms are ticked; if it fails,
                    // nothing is sent from here.
                    if (Validations.validateEmailID(binding.etEmail.getText().toString().trim(), mContext, R.string.valid_email_msg)) {
                        callForRequest();
                    }
                } else {
                    showToast(getString(R.string.please_select_term_and_condition));
                }
                break;
        }
    }

    private void callForRequest() {
        // A balance equal to the cost is enough: with cost 100, a balance of 100 books directly
        // and 99 opens payment. The balance is read from shared preferences at tap time.
        if (MySharedPreference.getInstance().getIntData("WALLET_BALANCE") >= getVideoCost()) {
            // Message, email and mobile go as typed, untrimmed, though the checks above trimmed
            // them; the duration goes as its number part only.
            ApiConstants.API_INTERFACE.bookVideoCall(RequestGenerator.getBookVideoCallObject(celeb_id,
                    binding.writeMsg.getText().toString(),
                    getSelectedDurationNumber(binding.etDuration.getSelectedItem().toString()),
                    getSelectedDay(),
                    binding.etEmail.getText().toString(),
                    binding.etMobNum.getText().toString(),
                    getSelectedCountryCode())).enqueue(new ApiCallBack<>(this, this, ApiConstants.BOOK_VIDEO_CALL, true));
        } else {
            // The form fields are read again when payment reports back, not when the sheet opened.
            PaymentReturnResult resultPayment = isPaymentDone -> {
                if (isPaymentDone) {
                    ApiConstants.API_INTERFACE.bookVideoCall(RequestGenerator.getBookVideoCallObject(celeb_id,
                            binding.writeMsg.getText().toString(),
                            getSelectedDurationNumber(binding.etDuration.getSelectedItem().toString()),
                            getSelectedDay(),
                            binding.etEmail.getText().toString(),
                            binding.etMobNum.getText().toString(),
                            getSelectedCountryCode())).enqueue(new ApiCallBack<>(this, this, ApiConstants.BOOK_VIDEO_CALL, true));
                } else {
                    showToast(getString(R.string.please_try_again));
                }
                // Runs for both outcomes, so the sheet closes after success or failure.
                mBottomSheetDialog.dismiss();
            };
            // The sheet receives the current videoCost as the amount to pay.
            mBottomSheetDialog = new PaymentRoundedBottomSheetDialog(mContext, null,
                    getVideoCost(), resultPayment, "OTO");
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
        }
    }

    // Strips the trailing " minutes" suffix from the spinner label.
    public String getSelectedDurationNumber(String daration) {
        // For a label such as "15 minutes" (length 10) this returns substring(0, 2), which is
        // "15". A label shorter than eight characters would throw.
        return daration.substring(0, daration.length() - 8);
    }

    public String getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(String day) {
        // Clears the previous highlight first so only the new day is marked; day must not be null,
        // since equals is called on it.
        resetDays();
        selectedDay = day;
        if (day.equals("MONDAY")) {
            binding.tvMon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvMon.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (day.equals("TUESDAY")) {
            binding.tvTue.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvTue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (day.equals("WEDNESDAY")) {
            binding.tvWed.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvWed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (day.equals("THURSDAY")) {
            binding.tvThu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvThu.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (day.equals("FRIDAY")) {
            binding.tvFri.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvFri.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (day.equals("SATURDAY")) {
            binding.tvSat.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvSat.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (day.equals("SUNDAY")) {
            binding.tvSun.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_oval));
            binding.tvSun.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    public void setSelectedCountryCode(String code) {
        selectedCountryCode = code;
    }

    private void showPopupMsg() {
        // Closes any earlier success dialog so only one is showing.
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
        msgDialog = new Dialog(VideoCallRequestActivity.this);
        msgDialog.setContentView(R.layout.dialog_display_msg);
        msgDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        msgDialog.getWindow().setGravity(Gravity.CENTER);
        // Tapping outside dismisses it, which also finishes the screen through the listener below.
        msgDialog.setCanceledOnTouchOutside(true);
        msgDialog.show();
        msgDialog.setOnDismissListener(dialog -> {
            msgDialog.dismiss();
            // Closing the dialog in any way ends the activity.
            finish();
        });
    }

    public int getVideoCost() {
        return videoCost;
    }

    /**
     * Called on login load and on each duration selection; the last call decides the amount booked
     * or sent to payment.
     */
    public void setVideoCost(int cost) {
        videoCost = cost;
    }
}
