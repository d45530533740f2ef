/*
 * Drives the video-call screen, which loops a bundled intro clip under a sliding panel of options.
 * The stored user role decides whether the panel shows celebrity actions (incoming requests,
 * calendar) or subscriber actions (request a call, my requests). Weekday tiles are shown from the
 * login response's availability list. Tapping a tile clears all highlights, highlights that tile
 * and records the day. onClick later passes the recorded day to the request screen. The
 * MediaPlayer handed over at prepare time, the isMute flag and the lifecycle callbacks together
 * keep the volume icon and the playback state in line.
 */
package com.sg.dorsalio.activity.Home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.postLanding.VideoLandingActivity;
import com.sg.dorsalio.activity.videoCall.CalenderDaysActivity;
import com.sg.dorsalio.activity.videoCall.MyVideoCallRequestActivity;
import com.sg.dorsalio.activity.videoCall.VideoCallRequestActivity;
import com.sg.dorsalio.activity.videoCall.VideoCallRequestedActivity;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseFragment;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.DataConstants;
import com.sg.dorsalio.databinding.VideoCallFragmentBinding;
import com.sg.dorsalio.utils.MySharedPreference;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class VideoCallFragment extends BaseFragment implements ApiResponseErrorCallback {
    private VideoCallFragmentBinding binding;
    private MediaPlayer mediaPlayer;
    private Boolean isMute = false;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds the weekday name of the tile tapped last. It stays null if no tile has been tapped,
     * and that null is what the request screen then receives.
     */
    private String selectedDay = null;

    public static VideoCallFragment newInstance() {
        return new VideoCallFragment();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.video_call_fragment;
    }

    @Override
    protected void initUi(View view) {

        binding = (VideoCallFragmentBinding) viewDataBinding;
        // Role is compared ignoring case. Any role other than CELEBRITY, including an empty one,
        // gets the subscriber layout and listeners.
        if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
            binding.videoCallDialog.llVideoCelebrity.setVisibility(View.VISIBLE);
            binding.videoCallDialog.llVideoSubscriber.setVisibility(View.GONE);
            binding.videoCallDialog.llVideoRequests.setOnClickListener(this);
            binding.videoCallDialog.llMyCalender.setOnClickListener(this);
        } else {
            binding.videoCallDialog.llVideoCelebrity.setVisibility(View.GONE);
            binding.videoCallDialog.llVideoSubscriber.setVisibility(View.VISIBLE);
            binding.videoCallDialog.llRequestNow.setOnClickListener(this);
            binding.videoCallDialog.llRequestNow2.setOnClickListener(this);
            binding.videoCallDialog.llMyVideoRequest.setOnClickListener(this);
        }
        // Each tile handler first clears every highlight through resetDays, so only one tile is
        // ever green and matches selectedDay.
        binding.videoCallDialog.tvMon.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("MONDAY");
            binding.videoCallDialog.tvMon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));

        });
        binding.videoCallDialog.tvTue.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("TUESDAY");
            binding.videoCallDialog.tvTue.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
        });
        binding.videoCallDialog.tvWed.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("WEDNESDAY");
            binding.videoCallDialog.tvWed.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
        });
        binding.videoCallDialog.tvThu.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("THURSDAY");
            binding.videoCallDialog.tvThu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
        });
        binding.videoCallDialog.tvFri.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("FRIDAY");
            binding.videoCallDialog.tvFri.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
        });
        binding.videoCallDialog.tvSat.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("SATURDAY");
            binding.videoCallDialog.tvSat.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
        });
        binding.videoCallDialog.tvSun.setOnClickListener(v -> {
            resetDays();
            setSelectedDay("SUNDAY");
            binding.videoCallDialog.tvSun.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
        });


        // Only makes tiles visible. Days missing from the list keep their layout visibility, and
        // unknown strings fall through to default. The switch compares exact uppercase names.
        if (DataConstants.getInstance().getLoginResponseModel().celebInfo.otoAvailability != null) {
            for (String availableDays : DataConstants.getInstance().getLoginResponseModel().celebInfo.otoAvailability) {
                switch (availableDays) {
                    case "MONDAY":
                        binding.videoCallDialog.tvMon.setVisibility(View.VISIBLE);
                        break;
                    case "TUESDAY":
                        binding.videoCallDialog.tvTue.setVisibility(View.VISIBLE);
                        break;
                    case "WEDNESDAY":
                        binding.videoCallDialog.tvWed.setVisibility(View.VISIBLE);
                        break;
                    case "THURSDAY":
                        binding.videoCallDialog.tvThu.setVisibility(View.VISIBLE);
                        break;
                    case "FRIDAY":
                        binding.videoCallDialog.tvFri.setVisibility(View.VISIBLE);
                        break;
                    case "SATURDAY":
                        binding.videoCallDialog.tvSat.setVisibility(View.VISIBLE);
                        break;
                    case "SUNDAY":
                        binding.videoCallDialog.tvSun.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

        // Swaps the up and down arrows for the role's panel on EXPANDED and COLLAPSED. Other panel
        // states leave the arrows as they are.
        binding.activityMain.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (MySharedPreference.getInstance().getStringData("USER_ROLE").equalsIgnoreCase("CELEBRITY")) {
                    if (newState.toString().equalsIgnoreCase("EXPANDED")) {
                        binding.videoCallDialog.downArrow.setVisibility(View.VISIBLE);
                        binding.videoCallDialog.topArrow.setVisibility(View.INVISIBLE);

                    } else if (newState.toString().equalsIgnoreCase("COLLAPSED")) {
                        binding.videoCallDialog.topArrow.setVisibility(View.VISIBLE);
                        binding.videoCallDialog.downArrow.setVisibility(View.GONE);
                    }
                } else {
                    if (newState.toString().equalsIgnoreCase("EXPANDED")) {
                        binding.videoCallDialog.downArrowSubscriber.setVisibility(View.VISIBLE);
                        binding.videoCallDialog.topArrowSubscriber.setVisibility(View.INVISIBLE);

                    } else if (newState.toString().equalsIgnoreCase("COLLAPSED")) {
                        binding.videoCallDialog.topArrowSubscriber.setVisibility(View.VISIBLE);
                        binding.videoCallDialog.downArrowSubscriber.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }
        });
        playVideo();
    }

    /**
     * Sets all seven tiles back to white before one tile is highlighted.
     */
    private void resetDays() {
        binding.videoCallDialog.tvMon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.videoCallDialog.tvTue.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.videoCallDialog.tvWed.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.videoCallDialog.tvThu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.videoCallDialog.tvFri.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.videoCallDialog.tvSat.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        binding.videoCallDialog.tvSun.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    }

    private void playVideo() {
        // Builds a URI to the bundled raw clip oto_intro in this package by its resource id.
        String video = "android.resource://" + mContext.getPackageName() + "/" + R.raw.oto_intro;
        Uri uri = Uri.parse(video);
        binding.videoView.setVideoURI(uri);
        binding.videoView.setOnPreparedListener(mediaPlayer -> {
            // Kept so the volume button can reach the player; it stays null until the video is
            // prepared, and then gets the mute choice made so far.
            this.mediaPlayer = mediaPlayer;
            this.mediaPlayer.setVolume(isMute ? 0f : 1f, isMute ? 0f : 1f);
            this.mediaPlayer.setLooping(true);
        });

        // Uses the player saved at prepare time; a tap before the video is prepared only flips
        // isMute and the icon, and onPrepared applies the flag.
        binding.imgVolume.setOnClickListener(v -> {
            // Flips isMute and the icon together. The volume only changes once a player exists.
            if (isMute) {
                isMute = false;
                binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_volume_on));
                if (mediaPlayer != null) mediaPlayer.setVolume(1f, 1f);

            } else {
                isMute = true;
                binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_volume_off));
                if (mediaPlayer != null) mediaPlayer.setVolume(0f, 0f);
            }
        });

        // Opens VideoLandingActivity with the call type "OTO".
        binding.fullscreen.setOnClickListener(v -> {
            Intent i= new Intent(mContext, VideoLandingActivity.class);
            i.putExtra("CALL_TYPE", "OTO");
            startActivity(i);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback on every resume and sets the icon from isMute, so it matches the
        // player volume.
        binding.videoView.start();
        // Takes the icon from isMute, so it matches the volume applied in onPrepared or by the
        // last tap.
        binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, isMute ? R.drawable.ic_volume_off : R.drawable.ic_volume_on));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while the video is playing. onResume restarts it.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onClick(View v) {
        // Celebrity and subscriber buttons share this handler. Both request buttons open the same
        // screen with the chosen day, or with null if none was chosen.
        switch (v.getId()) {

            case R.id.ll_video_requests:
                startActivity(new Intent(getActivity(), VideoCallRequestedActivity.class));
                break;
            case R.id.ll_my_calender:
                startActivity(new Intent(getActivity(), CalenderDaysActivity.class));
                break;
            case R.id.ll_request_now:
            case R.id.ll_request_now2:
                Intent videoCallResquest = new Intent(getActivity(), VideoCallRequestActivity.class);
                videoCallResquest.putExtra("CALL_FOR", getSelectedDay());
                startActivity(videoCallResquest);
                break;
            case R.id.ll_my_video_request:
                startActivity(new Intent(getActivity(), MyVideoCallRequestActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getApiResponse(Object response, int requestCode) {
        // Only FETCH_PUBLIC_CELEBYTE responses are checked. A toast appears when status is not 1,
        // and other request codes are ignored.
        if (requestCode == ApiConstants.FETCH_PUBLIC_CELEBYTE) {
            BaseResponseModel baseResponseModel = ((BaseResponseModel) response);
            if (baseResponseModel.status != 1) {
                showToast(baseResponseModel.errorMsg);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        // Shows the generic retry message plus the throwable's message on a new line, for any
        // request code.
        showToast(getString(R.string.please_try_again) + "\n" + throwable.getMessage());
    }

    public String getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(String selectedDay) {
        this.selectedDay = selectedDay;
    }
}
