/*
 * Shows the live-session screen for two kinds of user, chosen by a stored role. A celebrity can
 * schedule, start, resume, cancel or end a session; a subscriber can join one, paying from the
 * wallet or buying packages when the balance is short. The scheduled-session request returns
 * through getApiResponse into updateGoLiveInfo, which takes the first session and sets which
 * buttons show and what they call. Each request reports back under its own request code, and a
 * successful start, start-now or join opens MainGoLiveActivity. selectedGoLiveModel is shared by
 * click handlers, the countdown and onActivityResult, and is kept in the saved-state bundle.
 */
package com.sg.dorsalio.activity.goLive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.baseClasses.PayViaWallet;
import com.sg.dorsalio.baseClasses.WalletCoinBalance;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.ActivityGoLiveBinding;
import com.sg.dorsalio.goLive.activities.MainGoLiveActivity;
import com.sg.dorsalio.models.GoLiveListModel;
import com.sg.dorsalio.models.GoLiveModel;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sg.dorsalio.utils.Utils;

import java.util.TimeZone;

public class GoLiveActivity extends BaseActivity implements ApiResponseErrorCallback {
    /**
     * Cast from viewBaseBinding in initUi, so no view access may happen before initUi has run.
     */
    private ActivityGoLiveBinding binding;
    private Context mContext;
    /**
     * The session shown and acted on. It is null until a list arrives or a start-now response
     * replaces it. It is read lazily by click lambdas, so they use whatever it holds when tapped.
     */
    private GoLiveModel selectedGoLiveModel = null;
    /**
     * Holds the running countdown so a new one or onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Assigned by onButtonShowPopupWindowClick; the payment callback built in joinGoLiveInfo
     * dismisses it, so that callback must only run after the popup exists.
     */
    PopupWindow popupWindow;
    /**
     * Set to true when the celebrity's session is already live (status 1). It switches
     * startGoLiveInfo from the start call to the resume call, and a recreate starts it at false
     * again.
     */
    boolean goLiveAlreadyStarted = false;

    @Override
    protected int getLayoutById() {
        // Must be the layout that ActivityGoLiveBinding is generated from, since initUi casts the
        // base binding to that type.
        return R.layout.activity_go_live;
    }

    @Override
    protected void initUi() {
        // mContext is used later by the payment popup and its wallet helpers.
        mContext = this;
        binding = (ActivityGoLiveBinding) viewBaseBinding;
        binding.imgBack.setOnClickListener((view)-> finish());
        // Celebrities load the session once here, while subscribers load it in onResume. That hook
        // also runs right after creation, so each role fetches once when the screen first shows.
        String role = MySharedPreference.getInstance().getStringData("USER_ROLE");
        if (role.equalsIgnoreCase("CELEBRITY")){
            getGoLiveInfo();
        }
    }

    private void getGoLiveInfo(){
        // Tagged GET_GO_LIVE, so a status 1 reply reaches updateGoLiveInfo.
        ApiConstants.API_INTERFACE.getScheduledGoLive().enqueue(new
                ApiCallBack<>(GoLiveActivity.this,this, ApiConstants.GET_GO_LIVE, true));
    }

    private void endGoLiveInfo(String goLiveId){
        // Ending and cancelling hit the same endpoint and request code, differing only in the
        // "end" or "cancel" action. A successful reply recreates the screen to reload its state.
        ApiConstants.API_INTERFACE.endGoLive(goLiveId,RequestGenerator.getEndGoLiveObject("end"))
                .enqueue(new ApiCallBack<>(this,this,ApiConstants.END_GO_LIVE,true));
    }

    private void cancelGoLiveInfo(String goLiveId){
        // Used for a session that is still scheduled (status 0); a live one goes through
        // endGoLiveInfo instead.
        ApiConstants.API_INTERFACE.endGoLive(goLiveId,RequestGenerator.getEndGoLiveObject("cancel"))
                .enqueue(new ApiCallBack<>(this,this,ApiConstants.END_GO_LIVE,true));
    }

    private void startGoLiveInfo(String goLiveId, String channelId){
        // Resume needs no id or channel. Both branches report as START_GO_LIVE, so the same
        // handler opens the live screen either way.
        if(goLiveAlreadyStarted){
            ApiConstants.API_INTERFACE.resumeCelebGolive().enqueue(new
                    ApiCallBack<>(GoLiveActivity.this,this,ApiConstants.START_GO_LIVE, true));
        }else {
            ApiConstants.API_INTERFACE.startGoLive(goLiveId, RequestGenerator.getStartGoLiveObject(channelId)).enqueue(new
                    ApiCallBack<>(GoLiveActivity.this, this, ApiConstants.START_GO_LIVE, true));

        }
    }

    private void startGoLiveNow(String channelId){
        // Creates a session for immediate use: the caption comes from a string resource, the price
        // is the logged-in celebrity's goLiveCost sent as text, and the mode is "Flexible". The
        // reply carries the new session model.
        ApiConstants.API_INTERFACE.scheduleGoLive(RequestGenerator.scheduleGoLiveNowObject(getString(R.string.join_me_now), String.valueOf(DataConstants.getInstance().getLoginResponseModel().celebInfo.goLiveCost),
                "Flexible", channelId)).enqueue(new
                ApiCallBack<>(GoLiveActivity.this,this,ApiConstants.START_GO_LIVE_NOW, true));
    }

    private void joinGoLiveInfo(GoLiveModel goLiveModel){
        // The balance is the value cached in shared preferences, not fetched. For example, a
        // balance of 50 against a price of 30 joins directly, while a balance of 20 against 30
        // opens the recharge popup. A price of 0 passes whenever the stored balance is at least 0.
        int coinAmount = MySharedPreference.getInstance().getIntData("WALLET_BALANCE");
        if (coinAmount >= goLiveModel.price) {
            ApiConstants.API_INTERFACE.joinGoLive(goLiveModel._id).enqueue(new
                    ApiCallBack<>(GoLiveActivity.this, this, ApiConstants.JOIN_GO_LIVE, true));
        } else {
            // Runs only on the wallet-payment path of the popup. On success it sends the join
            // request; on failure it shows a toast; in both cases it closes the popup.
            PaymentReturnResult paymentReturnResult = isPaymentSuccess -> {
                if (isPaymentSuccess){
                    ApiConstants.API_INTERFACE.joinGoLive(goLiveModel._id).enqueue(new
                            ApiCallBack<>(GoLiveActivity.this, this, ApiConstants.JOIN_GO_LIVE, true));
                }else
                    showToast(getString(R.string.please_try_again));
                popupWindow.dismiss();
            };
            // The first child of the content frame serves only as the popup anchor, supplying the
            // window token.
            ViewGroup viewgroup = (ViewGroup) ((ViewGroup) this
                    .findViewById(android.R.id.content)).getChildAt(0);
            onButtonShowPopupWindowClick(viewgroup,null,goLiveModel.price,paymentReturnResult);
        }
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Each branch casts the reply to BaseResponseModel and treats status 1 as success. Any
        // other status shows the server's errorMsg.
        if (requestCode == ApiConstants.GET_GO_LIVE){
            BaseResponseModel res = (BaseResponseModel) response;
            if (res.status == 1){
                GoLiveListModel goLiveListModel = (GoLiveListModel) res.data;
                updateGoLiveInfo(goLiveListModel);
            }else {
                showToast(res.errorMsg);
            }
        }else if (requestCode == ApiConstants.END_GO_LIVE){
            BaseResponseModel res = (BaseResponseModel) response;
            if (res.status == 1){
                // Recreating re-runs initUi, and onResume for subscribers, so the view is rebuilt
                // from a fresh fetch.
                recreate();
            }else {
                showToast(res.errorMsg);
            }
        }else if (requestCode == ApiConstants.START_GO_LIVE){
            BaseResponseModel res = (BaseResponseModel) response;
            if (res.status == 1){
                // Started for result, so leaving the live screen returns to onActivityResult.
                // CALL_TYPE is forwarded from this activity's own launching intent.
                Intent intent = new Intent(GoLiveActivity.this, MainGoLiveActivity.class);
                intent.putExtra("CALL_FOR", "START_GO_LIVE");
                intent.putExtra("CALL_TYPE", getIntent().getStringExtra("CALL_TYPE"));
                intent.putExtra("GoLiveModel", selectedGoLiveModel);
                intent.putExtra("GO_LIVE_CHANNEL","dorsalio_golive");
                startActivityForResult(intent, AppConstants.RequestCode.END_GO_LIVE_RESULT);
            }else {
                showToast(res.errorMsg);
            }
        }else if (requestCode == ApiConstants.START_GO_LIVE_NOW){
            BaseResponseModel res = (BaseResponseModel) response;
            if (res.status == 1){
                // The created session replaces the selected one, so the END_GO_LIVE_RESULT handler
                // ends this new session. Its agoraId becomes the channel.
                selectedGoLiveModel = (GoLiveModel) res.data;
                Intent intent = new Intent(GoLiveActivity.this, MainGoLiveActivity.class);
                intent.putExtra("CALL_FOR", "START_GO_LIVE");
                intent.putExtra("CALL_TYPE", getIntent().getStringExtra("CALL_TYPE"));
                intent.putExtra("GoLiveModel", selectedGoLiveModel);
                intent.putExtra("GO_LIVE_CHANNEL",selectedGoLiveModel.agoraId);
                startActivityForResult(intent, AppConstants.RequestCode.END_GO_LIVE_RESULT);
            }else {
                showToast(res.errorMsg);
            }
        }else if (requestCode == ApiConstants.JOIN_GO_LIVE){
            BaseResponseModel res = (BaseResponseModel) response;
            if (res.status == 1){
                // Started without a result request, so a subscriber leaving the live screen never
                // triggers endGoLiveInfo. The extra carries selectedGoLiveModel rather than the
                // model passed to joinGoLiveInfo.
                Intent intent = new Intent(GoLiveActivity.this, MainGoLiveActivity.class);
                intent.putExtra("CALL_FOR", "JOIN_GO_LIVE");
                intent.putExtra("CALL_TYPE", getIntent().getStringExtra("CALL_TYPE"));
                intent.putExtra("GoLiveModel", selectedGoLiveModel);
                intent.putExtra("GO_LIVE_CHANNEL","dorsalio_golive");
                startActivity(intent);
            }else {
                showToast(res.errorMsg);
            }
        }
    }

    /**
     * A null list leaves the view untouched, and an empty list shows the fresh view. Otherwise
     * only the first session counts. Status 0 uses the scheduled texts and a cancel action, status
     * 1 uses the go_live_is_on texts and an end action, and any other status falls back to the
     * fresh view.
     */
    private void updateGoLiveInfo(GoLiveListModel goLiveListModel) {
        if (goLiveListModel != null){
            if (goLiveListModel.goLiveModels.size() > 0){
                selectedGoLiveModel = goLiveListModel.goLiveModels.get(0);
                // Only sessions on the "dorsalio_golive" channel are shown as scheduled or live
                // here.
                if (selectedGoLiveModel.agoraId.equals("dorsalio_golive")){
                    if (selectedGoLiveModel.status == 0){
                        // Here the role comes from the login response, not from shared preferences
                        // as in initUi and onResume.
                        String role = DataConstants.getInstance().getLoginResponseModel().userData.role;
                        if (role.equalsIgnoreCase("CELEBRITY")){
                            binding.llCelebrity.setVisibility(View.VISIBLE);
                            binding.llSubscriber.setVisibility(View.GONE);
                            // If the formatted date splits into exactly three comma parts, say
                            // "A,B,C", the subheading reads "A, B" on one line and "at C" on the
                            // next. Any other shape is shown whole on one line, always followed by
                            // the device time zone name in brackets.
                            String goLiveDate = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (goLiveDate.contains(",")){
                                String[] goLiveDates = goLiveDate.split(",");
                                if (goLiveDates.length == 3){
                                    binding.tvCelebSubhead.setText(String.format("%s\n%s, %s\n%s %s\n%s", getString(R.string.next_go_live), goLiveDates[0], goLiveDates[1], getString(R.string.at), goLiveDates[2], "("+ TimeZone.getDefault().getDisplayName()+")"));
                                }else {
                                    binding.tvCelebSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_scheduled), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                                }
                            }else {
                                binding.tvCelebSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_scheduled), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                            }
                            binding.tvCelebHead.setText(String.format("%s", selectedGoLiveModel.caption));
                            binding.tvScheduleGoLive.setVisibility(View.GONE);
                            binding.tvCancelGoLive.setVisibility(View.VISIBLE);
                            // Cancelling a still-scheduled session sends the "cancel" action.
                            binding.tvCancelGoLive.setOnClickListener(view -> cancelGoLiveInfo(selectedGoLiveModel._id));
                            // Seconds until the scheduled time. Above 60 the start button stays
                            // hidden and a countdown runs; for example 125 s gives a 125000 ms
                            // timer. At 60 or less the start button shows at once.
                            long validSeconds = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (validSeconds > 60){
                                binding.tvStartGoLive.setVisibility(View.GONE);
                                showCountDownTimer(validSeconds*1000,selectedGoLiveModel);
                            }else {
                                binding.tvStartGoLive.setVisibility(View.VISIBLE);
                                binding.tvStartGoLive.setOnClickListener(view -> startGoLiveInfo(selectedGoLiveModel._id,"dorsalio_golive"));
                            }
                            // Start-now is hidden while a session exists, though its listener is
                            // still attached.
                            binding.tvStartGoLiveNow.setVisibility(View.GONE);
                            binding.tvOr.setVisibility(View.GONE);
                            binding.tvStartGoLiveNow.setOnClickListener(view -> startGoLiveNow("dorsalio_golive"));
                        }else {
                            // The subscriber's join row is hidden; only the tvJoinGoLive button
                            // appears, once the session is within 60 seconds.
                            binding.llSubscriber.setVisibility(View.VISIBLE);
                            binding.llCelebrity.setVisibility(View.GONE);
                            binding.llJoinGoLive.setVisibility(View.GONE);
                            String goLiveDate = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (goLiveDate.contains(",")){
                                String[] goLiveDates = goLiveDate.split(",");
                                if (goLiveDates.length == 3){
                                    binding.tvSubscriberSubhead.setText(String.format("%s\n%s, %s\n%s %s\n%s", getString(R.string.go_live_is_scheduled), goLiveDates[0], goLiveDates[1], getString(R.string.at), goLiveDates[2], "("+ TimeZone.getDefault().getDisplayName()+")"));
                                }else {
                                    binding.tvSubscriberSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_scheduled), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                                }
                            }else {
                                binding.tvSubscriberSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_scheduled), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                            }
                            binding.tvSubscriberHead.setText(String.format("%s", selectedGoLiveModel.caption));
                            long validSeconds = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (validSeconds > 60){
                                binding.tvJoinGoLive.setVisibility(View.GONE);
                                showCountDownTimer(validSeconds*1000,selectedGoLiveModel);
                            }else {
                                // A free session shows the free label; otherwise the label reads
                                // join-now followed by the price in coins.
                                if(selectedGoLiveModel.price == 0)
                                    binding.tvJoinGoLive.setText(String.format("%s @%s", getString(R.string.join_now),getString(R.string.free)));
                                else
                                    binding.tvJoinGoLive.setText(String.format("%s @%s %s", getString(R.string.join_now),selectedGoLiveModel.price,getString(R.string.coins)));
                                binding.tvJoinGoLive.setVisibility(View.VISIBLE);
                                binding.tvJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                                binding.llJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                            }
                        }

                    }else if (selectedGoLiveModel.status == 1){
                        String role = DataConstants.getInstance().getLoginResponseModel().userData.role;
                        if (role.equalsIgnoreCase("CELEBRITY")){
                            // Marks the session as live, so the start button resumes it instead of
                            // starting it again.
                            goLiveAlreadyStarted=true;
                            binding.llCelebrity.setVisibility(View.VISIBLE);
                            binding.llSubscriber.setVisibility(View.GONE);
                            String goLiveDate = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (goLiveDate.contains(",")){
                                String[] goLiveDates = goLiveDate.split(",");
                                if (goLiveDates.length == 3){
                                    binding.tvCelebSubhead.setText(String.format("%s\n%s, %s\n%s %s\n%s", getString(R.string.go_live_is_on), goLiveDates[0], goLiveDates[1], getString(R.string.at), goLiveDates[2],"("+ TimeZone.getDefault().getDisplayName()+")"));
                                }else {
                                    binding.tvCelebSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_on), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                                }
                            }else {
                                binding.tvCelebSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_on), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                            }
                            binding.tvCelebHead.setText(String.format("%s", selectedGoLiveModel.caption));
                            binding.tvScheduleGoLive.setVisibility(View.GONE);
                            binding.tvCancelGoLive.setVisibility(View.VISIBLE);
                            // For a live session the same button ends it with the "end" action
                            // rather than cancelling.
                            binding.tvCancelGoLive.setOnClickListener(view -> endGoLiveInfo(selectedGoLiveModel._id));
                            long validSeconds = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (validSeconds > 60){
                                binding.tvStartGoLive.setVisibility(View.GONE);
                                showCountDownTimer(validSeconds*1000,selectedGoLiveModel);
                            }else {
                                binding.tvStartGoLive.setVisibility(View.VISIBLE);
                                binding.tvStartGoLive.setOnClickListener(view -> startGoLiveInfo(selectedGoLiveModel._id,"dorsalio_golive"));
                            }
                            binding.tvStartGoLiveNow.setVisibility(View.GONE);
                            binding.tvOr.setVisibility(View.GONE);
                            binding.tvStartGoLiveNow.setOnClickListener(view -> startGoLiveNow("dorsalio_golive"));
                        }else {
                            // Only the celebrity block is hidden here; llSubscriber keeps whatever
                            // visibility it already had.
                            binding.llCelebrity.setVisibility(View.GONE);
                            String goLiveDate = Utils.getGoLiveDateFormat(selectedGoLiveModel.scheduleDate);
                            if (goLiveDate.contains(",")){
                                String[] goLiveDates = goLiveDate.split(",");
                                if (goLiveDates.length == 3){
                                    binding.tvSubscriberSubhead.setText(String.format("%s\n%s, %s\n%s %s\n%s", getString(R.string.go_live_is_on), goLiveDates[0], goLiveDates[1], getString(R.string.at), goLiveDates[2],"("+ TimeZone.getDefault().getDisplayName()+")"));
                                }else {
                                    binding.tvSubscriberSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_on), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                                }
                            }else {
                                binding.tvSubscriberSubhead.setText(String.format("%s\n%s\n%s", getString(R.string.go_live_is_on), goLiveDate,"("+ TimeZone.getDefault().getDisplayName()+")"));
                            }
                            // For a live session the heading is a fixed invitation rather than the
                            // session caption.
                            binding.tvSubscriberHead.setText(String.format("%s", getString(R.string.join_me_on_live)));
                            long validSeconds = Utils.getTimeDifferenceInSec(selectedGoLiveModel.scheduleDate);
                            if (validSeconds > 60){
                                binding.tvJoinGoLive.setVisibility(View.GONE);
                                showCountDownTimer(validSeconds*1000,selectedGoLiveModel);
                            }else {
                                // The buy row also shows, reading access-now when the price is 0
                                // and access-with followed by the price otherwise. The join text,
                                // the join row and the buy button all lead to joinGoLiveInfo.
                                binding.llSubscriberBuy.setVisibility(View.VISIBLE);
                                binding.tvJoinGoLive.setText(String.format("%s @%s %s", getString(R.string.join_now),selectedGoLiveModel.price,getString(R.string.coins)));
                                if(selectedGoLiveModel.price == 0)
                                    binding.tvBuyGoLive.setText(R.string.access_now);
                                else
                                    binding.tvBuyGoLive.setText(getString(R.string.access_with)+" "+selectedGoLiveModel.price+" "+getString(R.string.tokenss));
                                binding.tvJoinGoLive.setVisibility(View.VISIBLE);
                                binding.tvJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                                binding.llJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                                binding.tvBuyGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                            }
                        }
                    }else {
                        // Any status other than 0 or 1 is treated as having no session.
                        showFreshView();
                    }
                }else {
                    showFreshView();
                }
            }else {
                showFreshView();
            }
        }
    }

    private void showFreshView() {
        // For a celebrity, the schedule button opens ScheduleGoLiveActivity for a result, and a
        // RESULT_OK reply recreates this screen. The start-now listener is attached here, but the
        // button's visibility is left unchanged. Subscribers only see their empty block.
        String role = DataConstants.getInstance().getLoginResponseModel().userData.role;
        if (role.equalsIgnoreCase("CELEBRITY")){
            binding.llCelebrity.setVisibility(View.VISIBLE);
            binding.llSubscriber.setVisibility(View.GONE);
            binding.tvCancelGoLive.setVisibility(View.GONE);
            binding.tvCelebTimer.setVisibility(View.GONE);
            binding.tvScheduleGoLive.setVisibility(View.VISIBLE);
            binding.tvStartGoLive.setVisibility(View.GONE);
            binding.tvScheduleGoLive.setOnClickListener(view -> {
                startActivityForResult(new Intent(GoLiveActivity.this, ScheduleGoLiveActivity.class),AppConstants.RequestCode.SCHEDULE_GO_LIVE);
            });
            binding.tvStartGoLiveNow.setOnClickListener(view -> {
                startGoLiveNow("dorsalio_golive");
            });
        }else {
            binding.llSubscriber.setVisibility(View.VISIBLE);
            binding.llCelebrity.setVisibility(View.GONE);
            binding.llJoinGoLive.setVisibility(View.GONE);
        }
    }

    /**
     * validTime is in milliseconds and ticks once a second. The timer is kept in countDownTimer; a
     * new one cancels the previous one, and onDestroy cancels it, so it stops on a recreate.
     */
    private void  showCountDownTimer(long validTime, GoLiveModel goLiveModel){
        // Prevents two timers from both writing to the timer view and both firing onFinish.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(validTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //calculate the hours, minutes and seconds from the milli seconds and show them in the timer view
                long millisUntilFinishedLong = millisUntilFinished;
                // Splits the remaining time. For example, 3725000 ms gives 1 hour with 125000
                // left, then 2 minutes with 5000 left, then 5 seconds.
                long hours = millisUntilFinishedLong / (1000 * 60 * 60);
                millisUntilFinishedLong = millisUntilFinishedLong % (1000 * 60 * 60);
                long minutes = millisUntilFinishedLong / (1000 * 60);
                millisUntilFinishedLong = millisUntilFinishedLong % (1000 * 60);
                long second = millisUntilFinishedLong / 1000;

                // The first line is a fixed "hh : mm : ss" header. The same tvCelebTimer view
                // shows the countdown for both roles.
                String sec_string = String.format("hh : mm : ss\n%02d : %02d : %02d\n"+getString(R.string.left), hours, minutes,second);
                binding.tvCelebTimer.setText(sec_string);
                binding.tvCelebTimer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // When time runs out, the role is read again to decide which button to reveal.
                binding.tvCelebTimer.setVisibility(View.GONE);
                String role = DataConstants.getInstance().getLoginResponseModel().userData.role;
                if (role.equalsIgnoreCase("CELEBRITY")){
                    // Reading selectedGoLiveModel at tap time means a later start-now reply
                    // changes which id is sent.
                    binding.tvStartGoLive.setVisibility(View.VISIBLE);
                    binding.tvStartGoLive.setOnClickListener(view -> startGoLiveInfo(selectedGoLiveModel._id,"dorsalio_golive"));
                }else {
                    // This label always uses the coins form, even when the price is 0, unlike the
                    // free label used when the session is already within 60 seconds.
                    binding.tvJoinGoLive.setText(String.format("%s @%s %s", getString(R.string.join_now),goLiveModel.price,getString(R.string.coins)));
                    binding.tvJoinGoLive.setVisibility(View.VISIBLE);
                    binding.tvJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                    binding.llJoinGoLive.setOnClickListener(view -> joinGoLiveInfo(selectedGoLiveModel));
                }
            }
        }.start();
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // Every failed request, whatever its code, only shows the throwable's message.
        showToast(throwable.getMessage());
    }

    /**
     * payingFor is passed through to PayViaWallet unchanged; joinGoLiveInfo passes null.
     * payableAmount decides whether the wallet or the package screen is used.
     */
    public void onButtonShowPopupWindowClick(View view, String payingFor, int payableAmount, PaymentReturnResult paymentReturnResult) {

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_recharge, null);
        TextView rechargeAmount = popupView.findViewById(R.id.tv_recharge_token);
        TextView currentBalance = popupView.findViewById(R.id.tv_current_balance);
        ImageView closeButton = popupView.findViewById(R.id.iv_close);
        // create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Being non-focusable, the popup does not take key focus from the activity.
        boolean focusable = false;
        popupWindow = new PopupWindow(popupView, width, height, focusable);

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, -95);

        // The cached balance shows at once, while the payment choice waits for the asynchronous
        // WalletCoinBalance result.
        int walletBalance = MySharedPreference.getInstance().getIntData("WALLET_BALANCE");
        currentBalance.setText(String.valueOf(walletBalance));

        // choose the payment method from the available wallet balance
        final String[] paymentMethod = {""};
        // Uses the wallet when the fetched balance covers the amount, otherwise the package
        // purchase. For example, an available balance of 30 against a price of 30 chooses the
        // wallet.
        new WalletCoinBalance(mContext,availableBalance -> {
            if (availableBalance >= payableAmount){
                paymentMethod[0] = "wallet_pay";
            }else {
                paymentMethod[0] = "stripe_pay";
            }
        }).execute();
        rechargeAmount.setOnClickListener(view1 -> {
            // The wallet path hands its transaction result to paymentReturnResult, and that
            // callback then closes the popup.
            if (paymentMethod[0].equals("wallet_pay")){
                new PayViaWallet(mContext,payingFor, transactionResult -> {
                    paymentReturnResult.result(transactionResult);
                }).execute();
            }else if (paymentMethod[0].equals("stripe_pay")){
                // The package path closes the popup itself and never calls paymentReturnResult, so
                // no join follows automatically. A subscriber's next onResume reloads the session.
                Intent intent = new Intent(mContext,PackagesActivity.class);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }else {
                Toast.makeText(mContext, mContext.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
        // Closing discards the choice without any payment or join.
        closeButton.setOnClickListener(view22 -> popupWindow.dismiss());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribers reload on every resume, including after returning from the live screen or
        // the package purchase; celebrities load only in initUi.
        String role = MySharedPreference.getInstance().getStringData("USER_ROLE");
        if (role.equalsIgnoreCase("SUBSCRIBER")){
            getGoLiveInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful scheduling, the screen is recreated so the new session is fetched and
        // shown.
        if (requestCode == AppConstants.RequestCode.SCHEDULE_GO_LIVE){
            if (resultCode == RESULT_OK){
                recreate();
            }
        }else if (requestCode == AppConstants.RequestCode.END_GO_LIVE_RESULT){
            if (resultCode == RESULT_CANCELED){
                // Leaving the live screen with RESULT_CANCELED ends the selected session on the
                // server. This runs for both the 346 and the 349 start paths, and
                // onRestoreInstanceState brings the session back if this screen was recreated.
                endGoLiveInfo(selectedGoLiveModel._id);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the selected session across recreation so the END_GO_LIVE_RESULT handler still has
        // an id to end.
        outState.putSerializable(AppConstants.GO_LIVE_MODEL, selectedGoLiveModel);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored value replaces whatever initUi set before restoration.
        selectedGoLiveModel = (GoLiveModel) savedInstanceState.getSerializable(AppConstants.GO_LIVE_MODEL);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks and onFinish from touching the views of a destroyed activity.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
