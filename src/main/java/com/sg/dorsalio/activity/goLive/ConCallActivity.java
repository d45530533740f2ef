/*
 * Loads the current conference-call broadcast from the server and shows one of two views, picked
 * by the logged-in user's role: a host view for CELEBRITY and a subscriber view for every other
 * role. From these views the user can schedule, start, cancel, end or join a broadcast. Each
 * request is enqueued with an ApiCallBack that carries a request code, and the reply comes back to
 * getApiResponse, which branches on that code. The selected entry is kept in selectedGoLiveModel
 * and read later by click listeners, the countdown timer and onActivityResult, and it survives
 * recreation through the saved-instance bundle. A successful end or cancel, or a successful
 * scheduling, calls recreate() so the screen is built again from a fresh fetch.
 */
package com.sg.dorsalio.activity.goLive;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.ActivityConCallBinding;
import com.sg.dorsalio.goLive.activities.MainGoLiveActivity;
import com.sg.dorsalio.models.GoLiveListModel;
import com.sg.dorsalio.models.GoLiveModel;
import com.sg.dorsalio.utils.Utils;

/**
 * Implements ApiResponseErrorCallback so every request below reports success to getApiResponse and
 * failure to getApiError, with only the int request code given to ApiCallBack to tell the requests
 * apart.
 */
public class ConCallActivity extends BaseActivity implements ApiResponseErrorCallback {
    private ActivityConCallBinding binding;
    /**
     * Set from the first scheduled entry or from a "start now" reply, and read later by click
     * listeners, the timer and onActivityResult. It stays null until one of those replies
     * succeeds, so handlers that read _id depend on that order. It is kept across recreation, so
     * onActivityResult still finds it.
     */
    private GoLiveModel selectedGoLiveModel = null;
    /**
     * Holds the timer most recently created by showCountDownTimer, and stays null unless an entry
     * was more than 60 seconds away.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_con_call;
    }

    @Override
    protected void initUi() {
        // This cast only holds while getLayoutById returns activity_con_call, whose generated
        // binding class is ActivityConCallBinding; changing one without the other fails here with
        // a ClassCastException.
        binding = (ActivityConCallBinding) viewBaseBinding;
        binding.imgBack.setOnClickListener(view -> finish());
        // The views are filled only when the GET_GO_LIVE reply reaches getApiResponse, which
        // passes a successful list to updateGoLiveInfo.
        getGoLiveInfo();
    }

    private void getGoLiveInfo() {
        ApiConstants.API_INTERFACE.getScheduledGoLive().enqueue(new ApiCallBack<>(this, this, ApiConstants.GET_GO_LIVE,
                true));
    }

    /**
     * endGoLiveInfo and cancelGoLiveInfo call the same endpoint and differ only in the action
     * word, "end" or "cancel". Both use END_GO_LIVE, so getApiResponse treats them the same and
     * recreates on success.
     */
    private void endGoLiveInfo(String goLiveId) {
        ApiConstants.API_INTERFACE.endGoLive(goLiveId, RequestGenerator.getEndGoLiveObject("end")).enqueue(new ApiCallBack<>(this,
                this, ApiConstants.END_GO_LIVE, true));
    }

    private void cancelGoLiveInfo(String goLiveId) {
        ApiConstants.API_INTERFACE.endGoLive(goLiveId, RequestGenerator.getEndGoLiveObject("cancel")).enqueue(new ApiCallBack<>(this,
                this, ApiConstants.END_GO_LIVE, true));
    }

    /**
     * On success, the START_GO_LIVE branch opens the live screen on the fixed "dorsalio_concall"
     * channel, whatever agoraId was sent here.
     */
    private void startGoLiveInfo(String goLiveId, String agoraId) {
        ApiConstants.API_INTERFACE.startGoLive(goLiveId, RequestGenerator.getStartGoLiveObject(agoraId)).enqueue(new ApiCallBack<>(this,
                this, ApiConstants.START_GO_LIVE, true));
    }

    /**
     * Creates a new entry right away, with the caption "Join me now", the price taken from the
     * logged-in user's celebInfo.goLiveCost and "Flexible". The login response must have celebInfo
     * set, or this throws before any request is sent.
     */
    private void startGoLiveNow(String agoraId) {
        ApiConstants.API_INTERFACE.scheduleGoLive(RequestGenerator.scheduleGoLiveNowObject("Join me now", String.valueOf(DataConstants
                .getInstance().getLoginResponseModel().celebInfo.goLiveCost), "Flexible", agoraId)).enqueue(new ApiCallBack<>(this,
                this, ApiConstants.START_GO_LIVE_NOW, true));
    }

    private void joinGoLiveInfo(String goLiveId) {
        ApiConstants.API_INTERFACE.joinGoLive(goLiveId).enqueue(new ApiCallBack<>(this, this, ApiConstants.JOIN_GO_LIVE,
                true));
    }

    @Override
    public void getApiResponse(Object object, int requestCode) {
        // Each cast below assumes the request code matches the call that used it; a status of 1
        // counts as success, and any other status shows errorMsg as a toast.
        if (requestCode == ApiConstants.GET_GO_LIVE) {
            BaseResponseModel<GoLiveListModel> baseModel = (BaseResponseModel<GoLiveListModel>) object;
            if (baseModel.status == 1)
                updateGoLiveInfo(baseModel.data);
            else
                showToast(baseModel.errorMsg);
        } else if (requestCode == ApiConstants.END_GO_LIVE) {
            BaseResponseModel<Object> baseModel = (BaseResponseModel<Object>) object;
            if (baseModel.status == 1) {
                // The rebuilt activity fetches the list again. The old timer is cancelled in
                // onDestroy, and selectedGoLiveModel is carried over through the bundle.
                recreate();
            } else
                showToast(baseModel.errorMsg);
        } else if (requestCode == ApiConstants.START_GO_LIVE) {
            BaseResponseModel<Object> baseModel = (BaseResponseModel<Object>) object;
            if (baseModel.status == 1) {

                Intent intent = new Intent(this, MainGoLiveActivity.class);
                intent.putExtra("CALL_FOR", "START_GO_LIVE");
                // CALL_TYPE is passed on unchanged from the intent that opened this screen, and is
                // null if that intent had none.
                intent.putExtra("CALL_TYPE", getIntent().getStringExtra("CALL_TYPE"));
                intent.putExtra("GO_LIVE_CHANNEL", "dorsalio_concall");
                // Started for a result so that onActivityResult can end the session when the live
                // screen comes back cancelled.
                startActivityForResult(intent, AppConstants.RequestCode.END_GO_LIVE_RESULT);

            } else
                showToast(baseModel.errorMsg);
        } else if (requestCode == ApiConstants.START_GO_LIVE_NOW) {
            BaseResponseModel<GoLiveModel> baseModel = (BaseResponseModel<GoLiveModel>) object;
            if (baseModel.status == 1) {
                // The new entry replaces any earlier selection before the live screen opens, so a
                // later cancelled result ends this entry and not the one shown before.
                selectedGoLiveModel = baseModel.data;

                Intent intent1 = new Intent(this, MainGoLiveActivity.class);
                intent1.putExtra("CALL_FOR", "START_GO_LIVE");
                intent1.putExtra("CALL_TYPE", getIntent().getStringExtra("CALL_TYPE"));
                intent1.putExtra("GoLiveModel", selectedGoLiveModel);
                // Unlike the START_GO_LIVE branch, the channel here comes from the server reply
                // instead of the fixed string.
                intent1.putExtra("GO_LIVE_CHANNEL", selectedGoLiveModel.agoraId);
                startActivityForResult(intent1, AppConstants.RequestCode.END_GO_LIVE_RESULT);

            } else
                showToast(baseModel.errorMsg);
        } else if (requestCode == ApiConstants.JOIN_GO_LIVE) {
            BaseResponseModel<Object> baseModel = (BaseResponseModel<Object>) object;
            if (baseModel.status == 1) {

                Intent intent = new Intent(this, MainGoLiveActivity.class);
                intent.putExtra("CALL_FOR", "JOIN_GO_LIVE");
                intent.putExtra("CALL_TYPE", getIntent().getStringExtra("CALL_TYPE"));
                // Sends the entry picked in updateGoLiveInfo; the join button that leads here is
                // only wired after that method has set it.
                intent.putExtra("GoLiveModel", selectedGoLiveModel);
                intent.putExtra("GO_LIVE_CHANNEL", "dorsalio_concall");
                // Opened with startActivity, not for a result, so a subscriber leaving the session
                // never triggers endGoLiveInfo.
                startActivity(intent);
            } else
                showToast(baseModel.errorMsg);
        }
    }

    /**
     * Only the first list entry is used. Only entries on the "dorsalio_concall" channel with status
     * 0 (scheduled) or 1 (on) get a detailed view; an empty list, another channel or any other
     * status falls back to showFreshView. A null list leaves the screen unchanged.
     */
    private void updateGoLiveInfo(GoLiveListModel goLiveListModel) {

        if (goLiveListModel != null) {
            if (goLiveListModel.goLiveModels.size() > 0) {
                selectedGoLiveModel = goLiveListModel.goLiveModels.get(0);
                // agoraId must be non-null here, because equals is called on it; any other channel
                // falls through to showFreshView.
                if (selectedGoLiveModel.agoraId.equals("dorsalio_concall")) {
                    if (selectedGoLiveModel.status == 0) {

                        // The role is compared ignoring case, and any role other than CELEBRITY
                        // gets the subscriber view.
                        if (DataConstants.getInstance().getLoginResponseModel().userData.role.equalsIgnoreCase("CELEBRITY")) {
                            binding.llCelebrity.setVisibility(View.VISIBLE);
                            binding.llSubscriber.setVisibility(View.GONE);

                            String scheduledAt = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            // A date string with exactly two commas, such as "A,B,C", splits into
                            // three parts and reads "A, B" and then "at C". split does not trim,
                            // so spaces after the commas are kept. Any other number of commas
                            // shows the whole string on one line.
                            if (scheduledAt.contains(",")) {
                                String[] splitedText = scheduledAt.split(",");
                                if (splitedText.length == 3)
                                    binding.tvCelebSubhead.setText(String.format("Next Conference Call is Scheduled on\n%s, " +
                                            "%s\nat " + "%s", splitedText[0], splitedText[1], splitedText[2]));
                                else
                                    binding.tvCelebSubhead.setText(String.format("Conference is Scheduled on\n%s", scheduledAt));
                            } else
                                binding.tvCelebSubhead.setText(String.format("Conference is Scheduled on\n%s", scheduledAt));

                            binding.tvCelebHead.setText(String.format("%s", selectedGoLiveModel.caption));
                            binding.tvScheduleGoLive.setVisibility(View.GONE);
                            binding.tvCancelGoLive.setVisibility(View.VISIBLE);

                            // The lambda reads selectedGoLiveModel when clicked, not when wired,
                            // so a later replacement such as a start-now reply changes which _id
                            // gets cancelled.
                            binding.tvCancelGoLive.setOnClickListener(view -> cancelGoLiveInfo(selectedGoLiveModel._id));
                            // The value is treated as seconds, since it is multiplied by 1000 for
                            // the timer: 3600 becomes a 3,600,000 ms countdown. Anything of 60 or
                            // less, including negative values for past dates, shows the start
                            // button at once.
                            long countdownTime = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (countdownTime > 60) {
                                binding.tvStartGoLive.setVisibility(View.GONE);
                                showCountDownTimer(countdownTime * 1000, selectedGoLiveModel);
                            } else {
                                binding.tvStartGoLive.setVisibility(View.VISIBLE);
                                binding.tvStartGoLive.setOnClickListener(view -> startGoLiveInfo(selectedGoLiveModel._id, "dorsalio_concall"));
                            }
                            // Start-now stays available next to a scheduled entry and creates a
                            // separate one instead of starting this entry.
                            binding.tvStartGoLiveNow.setOnClickListener(view -> startGoLiveNow("dorsalio_concall"));
                        } else {
                            binding.llSubscriber.setVisibility(View.VISIBLE);
                            binding.llCelebrity.setVisibility(View.GONE);
                            binding.llJoinGoLive.setVisibility(View.GONE);

                            String scheduledAt = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (scheduledAt.contains(",")) {
                                String[] splitedText = scheduledAt.split(",");
                                if (splitedText.length == 3)
                                    binding.tvSubscriberSubhead.setText(String.format("Conference Call is Scheduled on\n%s, %s\nat " +
                                            "%s", splitedText[0], splitedText[1], splitedText[2]));
                                else
                                    binding.tvSubscriberSubhead.setText(String.format("Conference is Scheduled on\n%s", scheduledAt));
                            } else
                                binding.tvSubscriberSubhead.setText(String.format("Conference is Scheduled on\n%s", scheduledAt));
                            binding.tvSubscriberHead.setText(String.format("%s", selectedGoLiveModel.caption));

                            long countdownTime = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (countdownTime > 60) {
                                binding.tvJoinGoLive.setVisibility(View.GONE);
                                showCountDownTimer(countdownTime * 1000, selectedGoLiveModel);
                            } else {
                                // A price of 0 shows "Join Now @Free"; a price of 50 shows "Join
                                // Now @50 Coins".
                                if (selectedGoLiveModel.price == 0)
                                    binding.tvJoinGoLive.setText(String.format("Join Now @%s", "Free"));
                                else
                                    binding.tvJoinGoLive.setText(String.format("Join Now @%s Coins", selectedGoLiveModel.price));
                                binding.tvJoinGoLive.setVisibility(View.VISIBLE);
                                binding.tvJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel._id));
                            }
                        }
                    } else if (selectedGoLiveModel.status == 1) {

                        if (DataConstants.getInstance().getLoginResponseModel().userData.role.equalsIgnoreCase("CELEBRITY")) {
                            binding.llCelebrity.setVisibility(View.VISIBLE);
                            binding.llSubscriber.setVisibility(View.GONE);

                            String scheduledAt = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (scheduledAt.contains(",")) {
                                String[] splitedText = scheduledAt.split(",");
                                if (splitedText.length == 3)
                                    binding.tvCelebSubhead.setText(String.format("Conference is on\n%s, %s\nat " + "%s",
                                            splitedText[0], splitedText[1], splitedText[2]));
                                else
                                    binding.tvCelebSubhead.setText(String.format("Conference is on\n%s", scheduledAt));
                            } else
                                binding.tvCelebSubhead.setText(String.format("Conference is on\n%s", scheduledAt));
                            binding.tvCelebHead.setText(String.format("%s", selectedGoLiveModel.caption));
                            binding.tvScheduleGoLive.setVisibility(View.GONE);
                            binding.tvCancelGoLive.setVisibility(View.VISIBLE);

                            // In the on state the same button calls endGoLiveInfo, not
                            // cancelGoLiveInfo.
                            binding.tvCancelGoLive.setOnClickListener(view -> endGoLiveInfo(selectedGoLiveModel._id));
                            long countdownTime = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (countdownTime > 60) {
                                binding.tvStartGoLive.setVisibility(View.GONE);
                                showCountDownTimer(countdownTime * 1000, selectedGoLiveModel);
                            } else {
                                binding.tvStartGoLive.setVisibility(View.VISIBLE);
                                binding.tvStartGoLive.setOnClickListener(view ->
                                        startGoLiveInfo(selectedGoLiveModel._id, "dorsalio_concall"));
                            }
                            binding.tvStartGoLiveNow.setOnClickListener(view -> startGoLiveNow("dorsalio_concall"));
                        } else {
                            binding.llSubscriber.setVisibility(View.VISIBLE);
                            binding.llCelebrity.setVisibility(View.GONE);
                            binding.llJoinGoLive.setVisibility(View.VISIBLE);

                            String scheduledAt = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (scheduledAt.contains(",")) {
                                String[] splitedText = scheduledAt.split(",");
                                if (splitedText.length == 3)
                                    binding.tvSubscriberSubhead.setText(String.format("Conference Call is on\n%s, %s\nat %s",
                                            splitedText[0], splitedText[1], splitedText[2]));
                                else
                                    binding.tvSubscriberSubhead.setText(String.format("Conference is on\n%s", scheduledAt));
                            } else
                                binding.tvSubscriberSubhead.setText(String.format("Conference is on\n%s", scheduledAt));
                            // While the call is on, the heading is fixed text instead of the
                            // entry's caption.
                            binding.tvSubscriberHead.setText(String.format("%s", "Join me on\nConference Broadcasting"));

                            long countdownTime = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (countdownTime > 60) {
                                binding.tvJoinGoLive.setVisibility(View.GONE);
                                showCountDownTimer(countdownTime * 1000, selectedGoLiveModel);
                            } else {
                                // This branch has no "Free" case, so a price of 0 reads "Join Now
                                // @0 Coins".
                                binding.tvJoinGoLive.setText(String.format("Join Now @%s Coins", selectedGoLiveModel.price));
                                binding.tvJoinGoLive.setVisibility(View.VISIBLE);
                                binding.tvJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel._id));
                            }
                        }
                    } else {
                        // Any status other than 0 or 1 is treated like having no entry.
                        showFreshView();
                    }
                } else {
                    showFreshView();
                }
            } else {
                showFreshView();
            }
        }
    }

    /**
     * Used when there is no entry to show. Hosts get the schedule and start-now buttons with start
     * and cancel hidden; subscribers get an empty view with nothing to join.
     */
    private void showFreshView() {
        if (DataConstants.getInstance().getLoginResponseModel().userData.role.equalsIgnoreCase("CELEBRITY")) {
            binding.llCelebrity.setVisibility(View.VISIBLE);
            binding.llSubscriber.setVisibility(View.GONE);

            binding.tvCancelGoLive.setVisibility(View.GONE);
            // Hides the timer text as well, since a recreated screen and a fresh view share the
            // same layout.
            binding.tvCelebTimer.setVisibility(View.GONE);
            binding.tvScheduleGoLive.setVisibility(View.VISIBLE);
            binding.tvStartGoLive.setVisibility(View.GONE);

            // ScheduleGoLiveActivity is opened for a result, and a RESULT_OK reply makes
            // onActivityResult recreate the screen to fetch the new entry.
            binding.tvScheduleGoLive.setOnClickListener(view -> startActivityForResult(new Intent(this, ScheduleGoLiveActivity.class)
                    .putExtra("GO_LIVE_CHANNEL", "dorsalio_concall"), AppConstants.RequestCode.SCHEDULE_GO_LIVE));
            binding.tvStartGoLiveNow.setOnClickListener(view -> startGoLiveNow("dorsalio_concall"));
        } else {
            binding.llSubscriber.setVisibility(View.VISIBLE);
            binding.llCelebrity.setVisibility(View.GONE);
            binding.llJoinGoLive.setVisibility(View.GONE);
        }
    }

    /**
     * countdownTime is in milliseconds and ticks once per second. The timer is kept in
     * countDownTimer and cancelled in onDestroy, so it stops when the activity is recreated or
     * finished.
     */
    private void showCountDownTimer(long countdownTime, GoLiveModel goLiveModel) {
        countDownTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 3,725,000 ms gives 1 hour with 125,000 ms left over, then 2
                // minutes and 5 seconds, shown as "01 : 02 : 05".
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long remainderMillis = millisUntilFinished % (1000 * 60 * 60);
                long minutes = remainderMillis / (1000 * 60);
                long seconds = (remainderMillis % (1000 * 60)) / 1000;

                // %02d sets only a minimum width, so 100 or more hours shows three digits.
                String displayTime = String.format("hh : mm : ss\n%02d : %02d : %02d\nLeft", hours, minutes, seconds);
                binding.tvCelebTimer.setText(displayTime);
                binding.tvCelebTimer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // When the timer ends, it does what updateGoLiveInfo does when 60 seconds or less
                // remain: a start button for hosts and a join button for everyone else.
                binding.tvCelebTimer.setVisibility(View.GONE);

                // The role is read again from the login data when the timer finishes, not captured
                // when the timer was created.
                if (DataConstants.getInstance().getLoginResponseModel().userData.role.equalsIgnoreCase("CELEBRITY")) {
                    binding.tvStartGoLive.setVisibility(View.VISIBLE);
                    // The click reads selectedGoLiveModel, while goLiveModel is used only for the
                    // price text below.
                    binding.tvStartGoLive.setOnClickListener(view -> startGoLiveInfo(selectedGoLiveModel._id, "dorsalio_concall"));
                } else {
                    binding.tvJoinGoLive.setText(String.format("Join Now @%s Coins", goLiveModel.price));
                    binding.tvJoinGoLive.setVisibility(View.VISIBLE);
                    binding.tvJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel._id));
                }
            }
        }.start();
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // Every failed request ends here, whatever its request code; it only shows the throwable's
        // message, with no retry and no change to the views.
        showToast(throwable.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK from scheduling leaves the current screen as it is.
        if (requestCode == AppConstants.RequestCode.SCHEDULE_GO_LIVE) {
            if (resultCode == RESULT_OK) {
                recreate();
            }
        } else if (requestCode == AppConstants.RequestCode.END_GO_LIVE_RESULT) {
            // Leaving the live screen cancelled ends the session on the server
            if (resultCode == RESULT_CANCELED) {
                // selectedGoLiveModel was set before the live screen was launched with code 403,
                // and onRestoreInstanceState brings it back if this screen was recreated meanwhile.
                endGoLiveInfo(selectedGoLiveModel._id);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // GoLiveModel must be Serializable for this to work; a null selection is saved as null.
        outState.putSerializable(AppConstants.GO_LIVE_MODEL, selectedGoLiveModel);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so this can replace a selection with the saved one, which may be
        // null.
        selectedGoLiveModel = (GoLiveModel) savedInstanceState.getSerializable(AppConstants.GO_LIVE_MODEL);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing into the binding of a destroyed activity;
        // the field is null when no countdown was started.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
