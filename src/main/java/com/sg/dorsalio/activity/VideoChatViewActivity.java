package com.sg.dorsalio.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sg.dorsalio.R;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.models.LoginResponseModel;
import com.sg.dorsalio.models.VideoCallModel;

import liveengine.LiveEngine;

/**
 * The one-to-one video call room for the call passed under "videoModel". Both sides join the call's
 * channel (the call id) on the live video engine with camera and microphone; the other side's video
 * fills the screen and the own video sits in a corner. The call ends with the end button, back, the
 * other side leaving, or when the booked minutes are over; the model then goes back under
 * "videoModel" with RESULT_OK.
 */
public class VideoChatViewActivity extends BaseActivity implements LiveEngine.EventHandler {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int PERMISSION_REQUEST = 22;

    private VideoCallModel videoModel;
    private LiveEngine engine;
    private FrameLayout flRemoteVideo;
    private FrameLayout flLocalVideo;
    private TextView tvWaiting;
    private TextView tvCallTimer;
    /**
     * Main-looper handler, so the ticker updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startedAt;
    private long bookedMs;
    private int remoteUid;
    private boolean ended;

    /**
     * Runs every second and shows elapsed time, with the booked length after it when there is one,
     * e.g. "05:30 / 15:00". At the booked length it ends the call instead of rescheduling.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - startedAt;
            String shown = clock(elapsed);
            if (bookedMs > 0) shown = shown + " / " + clock(bookedMs);
            tvCallTimer.setText(shown);
            if (bookedMs > 0 && elapsed >= bookedMs) {
                endCall();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutById() {
        return R.layout.activity_video_chat_view;
    }

    @Override
    protected void initUi() {
        videoModel = (VideoCallModel) getIntent().getSerializableExtra("videoModel");
        flRemoteVideo = findViewById(R.id.fl_remote_video);
        flLocalVideo = findViewById(R.id.fl_local_video);
        tvWaiting = findViewById(R.id.tv_waiting);
        tvCallTimer = findViewById(R.id.tv_call_timer);
        TextView tvCallWith = findViewById(R.id.tv_call_with);
        findViewById(R.id.iv_end_call).setOnClickListener(v -> endCall());

        LoginResponseModel login = DataConstants.getInstance().getLoginResponseModel();
        boolean isCelebrity = login != null && login.userData != null && "CELEBRITY".equalsIgnoreCase(login.userData.role);
        // The other side: the fan for the celebrity, the celebrity for a fan.
        if (isCelebrity && videoModel.subscriber != null) {
            tvCallWith.setText(videoModel.subscriber.name);
        } else if (!isCelebrity && videoModel.celebrity != null) {
            tvCallWith.setText(videoModel.celebrity.name);
        }
        // duration is the booked length in minutes, e.g. "15"; anything else leaves the call open.
        try {
            bookedMs = Long.parseLong(videoModel.duration.trim()) * 60_000L;
        } catch (RuntimeException e) {
            // A null duration or text like "15 min" also lands here and leaves the call without a
            // time limit.
            bookedMs = 0;
        }

        if (hasPermissions()) {
            joinCall();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private void joinCall() {
        LoginResponseModel login = DataConstants.getInstance().getLoginResponseModel();
        String userId = login != null && login.userData != null ? login.userData.id : null;
        engine = LiveEngine.create(this, this);
        // The engine uid is the user id's hash with the sign bit cleared, or 1 when no user is
        // logged in. Different ids can share a uid.
        engine.joinChannel(videoModel._id, userId == null ? 1 : userId.hashCode() & 0x7fffffff, true);
        flLocalVideo.addView(engine.createLocalView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Timing starts at joining, not when the other side appears, so waiting time counts
        // against the booked minutes.
        startedAt = SystemClock.elapsedRealtime();
        handler.post(ticker);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid) {
    }

    @Override
    public void onUserJoined(int uid) {
        // Only the first other user is shown; remoteUid 0 means nobody has joined yet. Later
        // joiners, and any after the call ended, are ignored.
        if (ended || remoteUid != 0) return;
        remoteUid = uid;
        flRemoteVideo.removeAllViews();
        flRemoteVideo.addView(engine.createRemoteView(uid), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvWaiting.setVisibility(View.GONE);
    }

    @Override
    public void onUserOffline(int uid) {
        // The other side hung up: the call is over here too.
        if (uid == remoteUid) endCall();
    }

    private void endCall() {
        // The button, back, the timer and the other side leaving can all get here; this guard
        // makes the leave and the result happen once.
        if (ended) return;
        ended = true;
        handler.removeCallbacks(ticker);
        if (engine != null) engine.leaveChannel();
        Intent data = new Intent();
        data.putExtra("videoModel", videoModel);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Minutes do not wrap at the hour: 3 725 000 ms shows as "62:05".
     */
    private static String clock(long ms) {
        long seconds = ms / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onBackPressed() {
        endCall();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            if (hasPermissions()) {
                joinCall();
            } else {
                // Without camera and microphone the call is not held; it stays open on the server.
                showToast(getString(R.string.permissions_not_grant));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        // endCall has already left the channel. This covers a destroy that happens without it.
        if (!ended && engine != null) engine.leaveChannel();
        super.onDestroy();
    }
}
