/*
 * Plays the first media link of the item passed in the Video_details extra in a VideoView with a
 * MediaController, and closes the screen when playback ends or fails. initUi wires the toolbar's
 * up button, the video path and the player listeners, and onOptionsItemSelected routes the up
 * arrow to back navigation.
 */
package com.sg.dorsalio.activity.celebByte;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.sg.dorsalio.R;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.models.CelebyteResponseModel;

public class CelebByteVideosActivity extends BaseActivity {
    private CelebyteResponseModel.CelebyteData current;
    VideoView subVideoclass_Video;
    private MediaController mediacontroller;

    @Override
    protected void initUi() {
        Toolbar toolbar = findViewById(R.id.toolbar_celebS);
        subVideoclass_Video = findViewById(R.id.subVideoclass_Video);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra must be present and hold a CelebyteData, and mediaContent needs at least one
        // entry; only the first entry is played.
        current = (CelebyteResponseModel.CelebyteData) getIntent().getExtras().getSerializable("Video_details");
        mediacontroller = new MediaController(this);
        mediacontroller.setAnchorView(subVideoclass_Video);
        subVideoclass_Video.setMediaController(mediacontroller);
        subVideoclass_Video.setVideoPath(current.mediaContent.get(0));

        subVideoclass_Video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // Once the video size is known, playback starts again, the controller is shown and
                // dismissDialog is called.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

                    @Override
                    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                        mediaPlayer.start();
                        mediacontroller.show();
                        dismissDialog();
                    }
                });
            }
        });

        subVideoclass_Video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Waits 2000 ms after playback ends before finishing, posting on a Handler for the
                // current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        });
        subVideoclass_Video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                showToast(getString(R.string.oops_an_error_occur));
                finish();
                // Returning false means MediaPlayer also invokes the completion listener, per its
                // documented contract.
                return false;
            }
        });
    }

    @Override
    protected void loadImage(ImageView imageView, String link) {
        super.loadImage(imageView, link);
    }


    @Override
    protected int getLayoutById() {
        return R.layout.activity_video_landing;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the system back action.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
