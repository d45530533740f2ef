/*
 * Lets the user choose the weekdays they are available and saves that choice to the server. The
 * boxes start from the `otoAvailability` list in the stored login response. Each tap goes through
 * `checkedStateOfDays`, which flips the box, updates the `days` set and rebuilds the JSON array
 * from it. Saving sends that array only if at least one day is chosen. On success it stores the
 * returned data as the login data and closes the screen.
 */
package com.sg.dorsalio.activity.videoCall;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.ActivityCalenderDaysBinding;
import com.sg.dorsalio.utils.MySharedPreference;

import java.util.HashSet;
import java.util.Set;

public class CalenderDaysActivity extends BaseActivity implements ApiResponseErrorCallback, View.OnClickListener {

    private ActivityCalenderDaysBinding binding;
    private Context mContext;
    private JsonArray daysApplicable;
    private String celeb_id = null;
    /**
     * The set of chosen days is the working state. `daysApplicable` is a JSON copy of it, rebuilt
     * after every change, and only that copy is sent.
     */
    private Set<String> days = new HashSet<>();

    @Override
    protected int getLayoutById() {
        return R.layout.activity_calender_days;
    }

    @Override
    protected void initUi() {
        mContext = this;
        binding = (ActivityCalenderDaysBinding) viewBaseBinding;
        if (DataConstants.getInstance().getLoginResponseModel() != null) {
            this.celeb_id = DataConstants.getInstance().getLoginResponseModel().celebInfo.celebrityId;
        }
        binding.buttonBack.setOnClickListener(view -> {
            finish();
        });
        initListener();
    }

    private void initListener() {
        // Replays the saved availability as taps, so a saved day's box changes state the same way
        // a user tap would change it.
        if(DataConstants.getInstance().getLoginResponseModel().celebInfo.otoAvailability != null){

            // A string that matches none of the seven names is skipped. A day listed twice flips
            // its box twice, so it ends up where it began.
            for (String day : DataConstants.getInstance().getLoginResponseModel().celebInfo.otoAvailability){
                switch (day){
                    case "MONDAY":
                        checkedStateOfDays(binding.ctMon, "MONDAY");
                        break;
                    case "TUESDAY":
                        checkedStateOfDays(binding.ctTue, "TUESDAY");
                        break;
                    case "WEDNESDAY":
                        checkedStateOfDays(binding.ctWed, "WEDNESDAY");
                        break;
                    case "THURSDAY":
                        checkedStateOfDays(binding.ctThu, "THURSDAY");
                        break;
                    case "FRIDAY":
                        checkedStateOfDays(binding.ctFri, "FRIDAY");
                        break;
                    case "SATURDAY":
                        checkedStateOfDays(binding.ctSat, "SATURDAY");
                        break;
                    case "SUNDAY":
                        checkedStateOfDays(binding.ctSun, "SUNDAY");
                        break;
                }
            }

        }
        // The seven day boxes all share one toggle path and differ only in the view and day name
        // passed to it.
        binding.ctMon.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctMon, "MONDAY");
        });
        binding.ctTue.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctTue, "TUESDAY");
        });
        binding.ctWed.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctWed, "WEDNESDAY");
        });
        binding.ctThu.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctThu, "THURSDAY");
        });
        binding.ctFri.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctFri, "FRIDAY");
        });
        binding.ctSat.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctSat, "SATURDAY");
        });
        binding.ctSun.setOnClickListener(view -> {
            checkedStateOfDays(binding.ctSun, "SUNDAY");
        });
        binding.llSaveNow.setOnClickListener(view -> {
            callForRequest();
        });
    }

    /**
     * Flips the box's checked state, restyles it to match, and adds or removes the day. For
     * example, with MONDAY and FRIDAY checked, tapping Monday leaves `days` as {FRIDAY} and
     * `daysApplicable` as ["FRIDAY"].
     */
    private void checkedStateOfDays(CheckedTextView textView, String day){
        if(textView.isChecked()){
            textView.setChecked(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.inactive_check));
            textView.setCheckMarkDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_uncheck_checkbox));
            textView.setBackgroundResource(R.drawable.button_bg_gray_stroke);
            days.remove(day);
        }else{
            textView.setChecked(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setCheckMarkDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_checked_checkbox));
            textView.setBackgroundResource(R.drawable.button_bg_green_stroke);
            days.add(day);
        }
        // Rebuilt here so the array that `callForRequest` sends always matches the set. Without
        // this, the request would carry a stale selection.
        setDaysApplicable(days);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getApiResponse(Object data, int requestCode) {
        // Only the save reply is handled here. Any other request code is ignored.
        if(requestCode==ApiConstants.SAVE_DAYS){
            BaseResponseModel baseModel = (BaseResponseModel) data;
            if (baseModel.status==1) {
                showToast(getString(R.string.video_call_request_submitted));
                // Replaces the stored login data with the server's response body, serialised as
                // JSON.
                MySharedPreference.getInstance().setStringData("LOGIN_DATA", new Gson().toJson(baseModel.data));
                finish();
            }else {
                showToast(getString(R.string.please_try_again));
            }
        }
    }

    @Override
    public void getApiError(Throwable error, int requestCode) {
        showToast(getString(R.string.please_try_again));
    }

    private void callForRequest() {
        // The set and the array agree after every toggle, so checking the set's size decides
        // whether the array is empty. With no days chosen, it shows a toast and sends nothing.
        if(days.size()>0){
            ApiConstants.API_INTERFACE.updateDayAvailability(RequestGenerator.getDaysObject(getDaysApplicable()))
                    .enqueue(new ApiCallBack<>(this, this, ApiConstants.SAVE_DAYS, true));
        }else {
            showToast(getString(R.string.select_your_available_days));
        }
    }

    public JsonArray getDaysApplicable() {
        return daysApplicable;
    }

    /**
     * The order of entries follows `HashSet` iteration, so the days in the JSON are not in weekday
     * order.
     */
    public void setDaysApplicable(Set<String> selectedDays) {
        JsonArray daysApplicable = new JsonArray();
        for (String day : selectedDays)
            daysApplicable.add(day);
        this.daysApplicable = daysApplicable;
    }
}
