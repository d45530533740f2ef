/*
 * Shows one news feed item from the serialized NewsFeedListModel passed as "NewsFeed_details". The
 * boolean type field picks video when true and image when false. In both cases the URL is a fixed
 * host prefix plus the first entry of the matching list. Images get pinch-zoom through a
 * ScaleGestureDetector. Videos play with a MediaController behind a progress dialog, and the
 * screen closes 2 s after the end or at once on error. The toolbar's up arrow goes back.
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
import com.sg.dorsalio.models.NewsFeedListModel;

public class NewsFeedLandingActivity extends BaseActivity {

    ImageView mNewsFeedImageView;
    VideoView mNewsFeedVideoView;
    private NewsFeedListModel current;
    MediaController mediacontroller;

    @Override
    protected void initUi() {
        mNewsFeedImageView = findViewById(R.id.img_post);
        mNewsFeedVideoView = findViewById(R.id.videoView_post);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_celebS));
        // Turning on the up arrow is what makes android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bd = getIntent().getExtras();
        current = (NewsFeedListModel) bd.getSerializable("NewsFeed_details");

        if (current.type) {
            mNewsFeedImageView.setVisibility(View.GONE);
            mNewsFeedVideoView.setVisibility(View.VISIBLE);
            // With an empty videoUrl list the video view is shown but nothing is loaded.
            if (current.videoUrl.size() > 0) {
                loadVideo();
            }
        } else {
            mNewsFeedImageView.setVisibility(View.VISIBLE);
            mNewsFeedVideoView.setVisibility(View.GONE);
            if (current.imageUrl.size() > 0) {
                // Only the first image path is used; any later entries are ignored.
                loadImage(mNewsFeedImageView, "https://media-host.example/" + current.imageUrl.get(0));
                mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
            }
        }
    }


    //ImageView Zoom in Out

    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.0f;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Same clamp as the other viewers: 0.2 × 0.4 = 0.08 is raised to the 0.1 minimum.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            mNewsFeedImageView.setScaleX(mScaleFactor);
            mNewsFeedImageView.setScaleY(mScaleFactor);
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // This check matches the branch that creates the detector: an image item with at least
        // one image. A video item never has one, whatever its imageUrl holds.
        if (!current.type && current.imageUrl.size() > 0) {
            mScaleGestureDetector.onTouchEvent(motionEvent);
        }
        // Every touch is consumed, whether or not it was forwarded for zoom.
        return true;
    }

//video


    private void loadVideo() {
        // Stays visible until the first video size callback dismisses it.
        createProgressDialog(this);
        try {
            // Create the MediaController
            mediacontroller = new MediaController(this);
            mediacontroller.setAnchorView(mNewsFeedVideoView);
            // The first video path is appended to the fixed host prefix; a failure here is only
            // logged and the listeners below are still set.
            Uri video = Uri.parse("https://media-host.example/" + current.videoUrl.get(0));
            // Set MediaController and URL
            mNewsFeedVideoView.setMediaController(mediacontroller);
            mNewsFeedVideoView.setVideoURI(video);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        mNewsFeedVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // A known video size is treated as ready: playback restarts, the controller shows
                // and the dialog closes.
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

        mNewsFeedVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The activity finishes 2000 ms after playback completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        });

        mNewsFeedVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                showToast(getString(R.string.oops_an_error_occur));
                finish();
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_post_landing;
    }
}
