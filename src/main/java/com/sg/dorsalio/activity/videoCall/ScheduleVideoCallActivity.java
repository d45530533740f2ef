/*
 * Lets the user pick a date and a 24-hour time for the video call request passed in as
 * "videoModel", then sends that schedule to the server. When the request names a weekday, only
 * dates on that weekday are accepted. The chosen local date and time are joined and converted with
 * `Utils.localToGMT` before sending. A successful reply returns `RESULT_OK` to the caller and
 * closes the screen.
 */
package com.sg.dorsalio.activity.videoCall;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.databinding.ActivityScheduleVideoBinding;
import com.sg.dorsalio.models.VideoCallModel;
import com.sg.dorsalio.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ScheduleVideoCallActivity extends BaseActivity implements ApiResponseErrorCallback, View.OnClickListener {

    private ActivityScheduleVideoBinding binding;
    private Calendar c;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private String selectedDate = null;
    private String selectedTime = null;
    /**
     * The English locale keeps the stored date as plain "yyyy-MM-dd" digits, whatever the device's
     * language.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Read from the intent. Its `_id` addresses the request and its `day` restricts which dates
     * may be picked.
     */
    private VideoCallModel videoCallModel;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_schedule_video;
    }

    @Override
    protected void initUi() {
        binding = (ActivityScheduleVideoBinding) viewBaseBinding;
        c = Calendar.getInstance();
        videoCallModel = (VideoCallModel) getIntent().getSerializableExtra("videoModel");

        binding.rlDate.setOnClickListener(view -> {
            // One hour ahead is 1000×60×60 = 3,600,000 ms. At 23:30 the minimum becomes 00:30 the
            // next day, so today cannot be picked.
            long minDate = System.currentTimeMillis() + (1000*60*60);

            datePickerDialog = new DatePickerDialog(this,
                    (datePicker, year, month, day) -> {
                        // Only the date fields are set, so the time of day is the current one.
                        // `LONG` gives the full English weekday name, such as "Tuesday", which
                        // matches "TUESDAY" when case is ignored.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, day);
                        String dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.ENGLISH);
                        // Only the weekday requested for the call may be picked
                        if(videoCallModel.day!=null){
                            if(dayOfWeek.equalsIgnoreCase(videoCallModel.day)){
                                setSelectedDate(dateFormat.format(calendar.getTime()));
                                binding.tvDate.setText(Utils.getUiDateFormat(getSelectedDate()));
                            }else {
                                // A rejected date leaves any earlier accepted date in place.
                                showToast(getString(R.string.please_choose_correct_date));
                            }
                        }else {
                            setSelectedDate(dateFormat.format(calendar.getTime()));
                            binding.tvDate.setText(Utils.getUiDateFormat(getSelectedDate()));
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.show();
        });

        binding.rlTime.setOnClickListener(view -> {

            // A fresh `Calendar` shadows the field, so the time picker opens at the current time
            // rather than the time the screen was created.
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);

            timePickerDialog = new TimePickerDialog(this, (view1, hourOfDay, minute) -> {

                // "%02d" pads each part to two digits, so 9 and 5 become "09:05". The same string
                // is shown and stored.
                binding.etTime.setText(String.format("%02d:%02d", hourOfDay, minute));
                setSelectedTime(String.format("%02d:%02d", hourOfDay, minute));
            }, mHour, mMinute, true);
            timePickerDialog.setTitle(getString(R.string.select_time));
            timePickerDialog.show();
        });

        binding.buttonBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvScheduleCall.setOnClickListener(view -> {
            // Both parts are required, and the date is checked first. Each is null until its
            // picker accepts a value.
            if(getSelectedDate() == null){
                showToast(getString(R.string.please_select_date));
            }else if(getSelectedTime() == null){
                showToast(getString(R.string.please_select_time));
            }else {
                // The date, a space and the time form "yyyy-MM-dd HH:mm". That string is converted
                // from local time to GMT before it goes into the request body.
                ApiConstants.API_INTERFACE.acceptVideoCall(videoCallModel._id, RequestGenerator.getScheduleVideoCallObject(Utils.localToGMT(getSelectedDate()+" "+getSelectedTime())))
                        .enqueue(new ApiCallBack<>(this, this, ApiConstants.ACCEPT_VIDEO_CALL, true));
            }
        });
    }

    @Override
    public void getApiResponse(Object data, int requestCode) {
        if(requestCode == ApiConstants.ACCEPT_VIDEO_CALL){
            BaseResponseModel baseModel = (BaseResponseModel) data;
            if (baseModel.status==1) {
                showToast(getString(R.string.video_call_schedule));
                // Signals the caller that a schedule was saved. Backing out instead does not set
                // this result.
                setResult(RESULT_OK);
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

    @Override
    public void onClick(View v) {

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
}
