/*
 * Shows one post from the serialized IndividualPostModel passed as "Post_details", with no type
 * flag. The image branch runs when imageUrl is non-empty. The video branch runs after it when
 * videoUrl is non-empty and sets visibility last, so video wins when both lists have entries.
 * Media URLs are a fixed host prefix plus the first list entry. Video uses a MediaController
 * behind a progress dialog and closes after completion or error. The image view supports
 * pinch-zoom.
 */
package com.sg.dorsalio.activity.postLanding;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.sg.dorsalio.R;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.models.IndividualPostModel;

public class PostLandingActivity extends BaseActivity {


    ImageView mPostImageView;
    VideoView mPostVideoView;
    private IndividualPostModel current;
    MediaController mediacontroller;

    @Override
    protected void initUi() {
        mPostImageView = findViewById(R.id.subphotoclass_image);
        mPostVideoView = findViewById(R.id.subVideoclass_Video);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_celebS));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle b = getIntent().getExtras();
        current = (IndividualPostModel) b.getSerializable("Post_details");

        // This check is independent of the video one, so with both lists present the image still
        // loads and its detector is still created.
        if (current.imageUrl.size() > 0) {
            mPostImageView.setVisibility(View.VISIBLE);
            mPostVideoView.setVisibility(View.GONE);
            loadImage(mPostImageView, "https://media-host.example/" + current.imageUrl.get(0));
            mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        }

        // Running second, this branch hides the image and shows the video, overriding the image
        // branch's visibility.
        if (current.videoUrl.size() > 0) {
            mPostImageView.setVisibility(View.GONE);
            mPostVideoView.setVisibility(View.VISIBLE);
            // The dialog stays up until the first video size callback.
            createProgressDialog(this);
            try {
                // Create the MediaController
                mediacontroller = new MediaController(this);
                mediacontroller.setAnchorView(mPostVideoView);
                // Only the first video path is used; a failure is logged and the listeners are
                // still attached.
                Uri video = Uri.parse("https://media-host.example/" + current.videoUrl.get(0));
                // Set MediaController and URL
                mPostVideoView.setMediaController(mediacontroller);
                mPostVideoView.setVideoURI(video);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }

            mPostVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // A known video size is the readiness signal: playback restarts, the
                    // controller shows and the dialog closes.
                    mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            mp.start();
                            mediacontroller.show();
                            dismissDialog();
                        }
                    });
                }
            });

            mPostVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Finishes the activity 2000 ms after playback completes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            });

            mPostVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Any player error shows a toast and closes the screen.
                    showToast(getString(R.string.oops_an_error_occur));
                    finish();
                    return false;
                }
            });

        }
    }

    //ImageView Zoom in Out
    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.0f;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is multiplied in and clamped to 0.1–10. For example, 5 × 3 = 15 is cut to
            // 10.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            mPostImageView.setScaleX(mScaleFactor);
            mPostImageView.setScaleY(mScaleFactor);
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The gate checks only imageUrl, so when a post has both lists, zoom gestures still scale
        // the hidden image view. Every touch is consumed.
        if (current.imageUrl.size() > 0) {
            mScaleGestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow from the toolbar is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected int getLayoutById() {
        return R.layout.subpostclass;
    }
}
