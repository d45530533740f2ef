/*
 * Plays one of two bundled raw videos, chosen by the "CALL_TYPE" intent extra, with playback
 * controls, a mute toggle and a back button. initUi builds an android.resource URI for the chosen
 * clip and attaches a MediaController. When playback is prepared, the player is stored, its volume
 * is set from isMute and playback starts. When the video reports its size, playback restarts, the
 * controls are shown and dismissDialog is called. The screen closes two seconds after the video
 * ends, or at once with a toast on a playback error.
 */
package com.sg.dorsalio.activity.postLanding;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.widget.MediaController;

import androidx.core.content.ContextCompat;

import com.sg.dorsalio.R;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.databinding.ActivityVideoLandingBinding;

public class VideoLandingActivity extends BaseActivity {

    private MediaController mediaController;
    private String videoType;
    private ActivityVideoLandingBinding binding;
    private Context mContext;
    private MediaPlayer mediaPlayer;
    /**
     * Mute state shared by the volume button and the prepared callback. It is a boxed Boolean set
     * to false here, so the unboxing in those places never meets null.
     */
    private Boolean isMute = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_video_landing;
    }

    @Override
    protected void initUi() {
        mContext = this;
        binding = (ActivityVideoLandingBinding) viewBaseBinding;

        // The launcher must supply CALL_TYPE, because equals is called on this value directly.
        videoType = getIntent().getStringExtra("CALL_TYPE");

        mediaController = new MediaController(this);

        // "CB" selects raw/ko_low. Any other value selects raw/oto_intro.
        if (videoType.equals("CB")) {
            Uri video = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.ko_low);
            binding.videoView.setVideoURI(video);
        } else {
            Uri video = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.oto_intro);
            binding.videoView.setVideoURI(video);
        }
        // The anchor decides where the controller bar is positioned on screen.
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);


        binding.videoView.setOnPreparedListener(mediaPlayer -> {
            // The player is kept here for the mute toggle. It stays null until playback is
            // prepared, so a mute chosen before then is applied here.
            this.mediaPlayer = mediaPlayer;
            mediaPlayer.setVolume(isMute ? 0f : 1f, isMute ? 0f : 1f);
            mediaPlayer.start();
            // Size-change callbacks arrive once the frame dimensions are known. Each one calls
            // start again, shows the controller and calls dismissDialog.
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {

                mp.start();

                mediaController.show();
                dismissDialog();

            });
        });

        // Closes the screen 2000 ms after the video finishes.
        binding.videoView.setOnCompletionListener(mp -> new Handler().postDelayed(this::finish, 2000));

        // Any playback error shows a generic toast and closes the screen.
        binding.videoView.setOnErrorListener((player, errorCode, extra) -> {
            showToast(getString(R.string.oops_an_error_occur));
            finish();
            return false;
        });

        // Flips the mute flag and swaps the icon to match. The volume is set to 0 or 1 on both
        // channels.
        binding.imgVolume.setOnClickListener(v -> {
            if (isMute) {
                isMute = false;
                binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_volume_on));
                // Before preparation there is no player yet; onPrepared applies the flag then.
                if (mediaPlayer != null) mediaPlayer.setVolume(1, 1);
            } else {
                isMute = true;
                binding.imgVolume.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_volume_off));
                if (mediaPlayer != null) mediaPlayer.setVolume(0, 0);
            }
        });

        binding.imgBack.setOnClickListener(v -> onBackPressed());

    }

}
