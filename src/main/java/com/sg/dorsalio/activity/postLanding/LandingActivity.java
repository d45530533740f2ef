/*
 * Shows a single post's media from the serialized PostModel passed as "POST_MODEL". A video post
 * plays its first media item, a pdf post shows its trailer as a video or an image, and any other
 * type shows its first media item as an image. Video goes through the AppController proxy into a
 * VideoView, whose controller also shows and hides an overlay layout. The MediaPlayer stored on
 * prepare is paused and restarted with the activity's lifecycle. The fullscreen button switches
 * orientation and layout rules, and images can be pinch-zoomed.
 */
package com.sg.dorsalio.activity.postLanding;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.baseClasses.AppController;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.databinding.ActivityPostLandingBinding;
import com.sg.dorsalio.models.PostModel;

public class LandingActivity extends BaseActivity {

    private ActivityPostLandingBinding binding;
    private MediaController mediacontroller;
    private MediaPlayer mediaPlayer;
    /**
     * One shared params object: enterFullScreen adds four rules and exitFullScreen removes the
     * same four, so toggling returns the view to plain MATCH_PARENT.
     */
    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);
    private PostModel postModel;
    private String TAG = LandingActivity.class.getName();

    @Override
    protected int getLayoutById() {
        return R.layout.activity_post_landing;
    }

    @Override
    protected void initUi() {
        binding = (ActivityPostLandingBinding) viewBaseBinding;

        Bundle b = getIntent().getExtras();
        // Expects the extras bundle to hold a PostModel under "POST_MODEL".
        postModel = (PostModel) b.getSerializable("POST_MODEL");

        // The media type is matched ignoring case. The fullscreen button is hidden on every image
        // path, so it is only offered for video.
        if (postModel.mediaType.equalsIgnoreCase("video")) {
            if (postModel.mediaContent.size() > 0) {
                callVideoMethod(postModel.mediaContent.get(0));
            }
        } else if (postModel.mediaType.equalsIgnoreCase("pdf")) {
            if (postModel.trailertype.equalsIgnoreCase("video")) {
                callVideoMethod(postModel.trailercontent);
            } else {
                binding.fullscreen.setVisibility(View.GONE);
                callImagemethod(postModel.trailercontent);
            }
        } else {
            if (postModel.mediaContent.size() > 0) {
                binding.fullscreen.setVisibility(View.GONE);
                callImagemethod(postModel.mediaContent.get(0));
            }
        }

        binding.fullscreen.setOnClickListener(view -> {
            // The current orientation picks the direction, so one button toggles between the two
            // states.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape
                exitFullScreen();
            } else {
                // In portrait
                enterFullScreen();
            }
        });

        binding.imgBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void callVideoMethod(String url) {
        binding.imgPost.setVisibility(View.GONE);
        binding.videoViewPost.setVisibility(View.VISIBLE);
        // The dialog stays up until the first video size callback dismisses it.
        createProgressDialog(this);

        try {
            // Create the MediaController
            mediacontroller = new MediaController(this) {
                @Override
                public void show() {
                    super.show();
                    binding.videohidelayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void hide() {
                    super.hide();
                    binding.videohidelayout.setVisibility(View.GONE);
                }
            };
            mediacontroller.setAnchorView(binding.videoViewPost);

            // Set MediaController and URL
            binding.videoViewPost.setMediaController(mediacontroller);

            // The VideoView is given the proxy's URL for the content, not the original url.
            String  filePath = AppController.getProxy().getProxyUrl(url);
            binding.videoViewPost.setVideoPath(filePath);
        } catch (Exception e) {
            // A setup failure is only logged; the listeners below are still attached.
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        binding.videoViewPost.setOnPreparedListener(mp -> {
            // Play the video
            mediaPlayer = mp;
            mp.start();

            // A known video size is used as the sign that frames are ready. Playback restarts, the
            // overlay and controller appear, and the loading dialog closes.
            mp.setOnVideoSizeChangedListener((mp1, width, height) -> {
                mp1.start();
                binding.videohidelayout.setVisibility(View.VISIBLE);
                mediacontroller.show();
                dismissDialog();
            });
        });

        // The screen closes 2000 ms after playback ends.
        binding.videoViewPost.setOnCompletionListener(mp -> new Handler().postDelayed(LandingActivity.this::finish, 2000));

        // On any player error a toast is shown and the activity finishes; returning false leaves
        // the error marked as not handled.
        binding.videoViewPost.setOnErrorListener((mp, what, extra) -> {
            showToast(getString(R.string.oops_an_error_occur));
            finish();
            return false;
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Playback pauses when the activity leaves the foreground and resumes in onResume.
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @SuppressLint("InlinedApi")
    private void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Stable layout with sticky immersive mode, so the system bars stay hidden while in
        // landscape.
        binding.videoViewPost.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Aligning to all four parent edges stretches the video over the whole parent.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        binding.videoViewPost.setLayoutParams(layoutParams);
    }

    @SuppressLint("InlinedApi")
    private void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.videoViewPost.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        binding.videoViewPost.setLayoutParams(layoutParams);
    }

    //ImageView Zoom in Out
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Accumulated across gestures, so each pinch continues from the last zoom level.
     */
    private float mScaleFactor = 1.0f;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The per-event factor is multiplied in, then clamped to 0.1–10. For example, 8 × 1.5
            // = 12 is cut to 10.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            binding.imgPost.setScaleX(mScaleFactor);
            binding.imgPost.setScaleY(mScaleFactor);
            return true;
        }
    }

    private void callImagemethod(String url) {
        binding.imgPost.setVisibility(View.VISIBLE);
        binding.videoViewPost.setVisibility(View.GONE);
        Glide.with(this)
                .load(url)
                .into(binding.imgPost);

        // The detector is only created on image paths; onTouchEvent guards its use.
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Zoom is only forwarded when mediaType is "image" (ignoring case) and there is content.
        // The pdf trailer-image path creates a detector but gets no touches here, and every touch
        // is consumed either way.
        if (postModel.mediaContent.size() > 0 && postModel.mediaType.equalsIgnoreCase("image")) {
            mScaleGestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

}
