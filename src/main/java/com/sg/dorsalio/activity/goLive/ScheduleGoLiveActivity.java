/*
 * Collects the broadcast details, checks them in a fixed order and sends one schedule request,
 * then closes with RESULT_OK once the server accepts it. The date and time pickers only write
 * selectedDate and selectedTime, which stay null until something is picked. The submit handler
 * reads both, joins them into one local timestamp and converts it with Utils.localToGMT before
 * sending. The caption watcher keeps the character counter in step with the text, and the reply
 * and error handlers only show a message or finish the screen.
 */
package com.sg.dorsalio.activity.goLive;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.ActivityAddGoLiveBinding;
import com.sg.dorsalio.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Form for scheduling a broadcast from a caption, date, time, optional amount and duration. It
 * submits with request code 345, on the channel given under GO_LIVE_CHANNEL (dorsalio_golive when
 * none).
 */
public class ScheduleGoLiveActivity extends BaseActivity implements ApiResponseErrorCallback, View.OnClickListener {

    private ActivityAddGoLiveBinding binding;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private Calendar calendar;
    /**
     * Null until the user picks a date; the submit check treats null as not chosen, and
     * selectedTime follows the same rule.
     */
    private String selectedDate = null;
    private String selectedTime = null;
    /**
     * Produces the yyyy-MM-dd part of the submitted timestamp; the English locale keeps the digits
     * ASCII whatever the device language.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    protected void initUi() {
        binding = (ActivityAddGoLiveBinding) viewBaseBinding;
        calendar = Calendar.getInstance();
        binding.etCaption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before an edit the counter shows the untrimmed length, and afterTextChanged then
                // replaces it with the trimmed length, so "hi " ends up as 2/250.
                String c = String.valueOf(binding.etCaption.length());
                binding.textCount.setText(String.format("%s/250", c));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.textCount.setText(String.format("%s/250", binding.etCaption.getText().toString().trim().length()));
            }
        });

        binding.rlDate.setOnClickListener(v -> {
            long minDate = System.currentTimeMillis();
            //next hours added
            minDate = minDate + 60 * 60 * 1000;
            datePickerDialog = new DatePickerDialog(ScheduleGoLiveActivity.this,
                    (view, i, i1, i2) -> {
                        Calendar newDate = Calendar.getInstance();
                        // The picker month is zero-based like Calendar's, so it is passed straight
                        // through; the time of day is the current one, but the date-only format
                        // drops it.
                        newDate.set(i, i1, i2);
                        setSelectedDate(dateFormat.format(newDate.getTime()));
                        binding.tvDate.setText(Utils.getUiDateFormat(getSelectedDate()));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.show();
        });

        binding.rlTime.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);

            timePickerDialog = new TimePickerDialog(ScheduleGoLiveActivity.this,
                    (view, hourOfDay, minute) -> {
                        // Hour and minute are written unpadded, so 9 and 5 become "9:5", and this
                        // text is what goes into the submitted timestamp.
                        binding.etTime.setText(String.format("%s:%s", hourOfDay, minute));
                        setSelectedTime(String.format("%s:%s", hourOfDay, minute));
                    }, mHour, mMinute, true);
            timePickerDialog.setTitle(getString(R.string.select_time));
            timePickerDialog.show();
        });

        binding.buttonBack.setOnClickListener(v -> finish());

        binding.tvScheduleGoLive.setOnClickListener(v -> {
            // Checks run in the order caption, date, time; only the first failing check is
            // reported, and nothing is sent.
            if (binding.etCaption.getText().toString().trim().length() == 0) {
                showToast(getString(R.string.please_write_message_for_your_subscriber));
            } else if (getSelectedDate() == null) {
                showToast(getString(R.string.please_select_date_for_which_you_schedule_broadcast));
            } else if (getSelectedTime() == null) {
                showToast(getString(R.string.please_select_time_for_which_you_schedule_broadcast));
            } else {
                String amount = binding.etAmount.getText().toString().trim();
                if (amount.isEmpty()) {
                    // An empty amount is sent as "0"; any other typed value is sent unchanged.
                    amount = "0";
                }
                // The timestamp is the yyyy-MM-dd date, a space and the H:m time, read as
                // device-local time; the channel falls back to dorsalio_golive when the extra is
                // absent.
                ApiConstants.API_INTERFACE.scheduleGoLive(RequestGenerator.scheduleGoLiveObject(
                        binding.etCaption.getText().toString().trim(),
                        amount,
                        Utils.localToGMT(getSelectedDate()+" "+getSelectedTime()),
                        binding.etDuration.getSelectedItem().toString(),
                        getIntent().hasExtra("GO_LIVE_CHANNEL") ? getIntent().getStringExtra("GO_LIVE_CHANNEL") : "dorsalio_golive"
                )).enqueue(new ApiCallBack<>(ScheduleGoLiveActivity.this, ScheduleGoLiveActivity.this, ApiConstants.SET_GO_LIVE, true));
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void getApiResponse(Object response, int requestCode) {
        if (requestCode == ApiConstants.SET_GO_LIVE) {
            BaseResponseModel responseModel = (BaseResponseModel) response;
            // Status 1 returns RESULT_OK to the caller and closes the form. Status 0 shows the
            // minimum-time message and keeps the form open for another try, and any other status
            // shows a generic retry message.
            if (responseModel.status == 1) {
                showToast(getString(R.string.your_broadcast_scheduled_successfully));
                setResult(RESULT_OK);
                finish();
            }else if (responseModel.status == 0){
                showToast(getString(R.string.golive_min_time));
            }else {
                showToast(getString(R.string.please_try_again));
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // The throwable's own message is not shown, and the form stays open with its values.
        showToast(getString(R.string.please_try_again));
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_add_go_live;
    }
}
