/*
 * The player's prepared callback records durationMs and sets up both seek bars, whose listeners
 * keep startMs and endMs at least MIN_LENGTH_MS apart and move the preview to the changed mark.
 * The play button and the stopAtEnd poll keep playback inside the marks, and every pause goes
 * through pausePreview. saveKeptPart captures the marks on the main thread, runs cut or the plain
 * copy on a worker thread, and comes back to the main thread to open the post screen with the new
 * file.
 */
package com.sg.dorsalio.activity.camera;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.post.CreatePostActivity;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.constants.AppConstants;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Lets the user keep a part of a recorded or picked video (EXTRA_PATH) between a start and an end
 * mark, writes the kept part to a new file and hands it to CreatePostActivity's video path, with
 * CELEBYTE_ID passed on. The part is cut without re-encoding, from the key frame before the start;
 * when the video cannot be cut that way, or the whole video is kept, the file is copied as it is.
 * RESULT_OK from the post screen is relayed to the caller.
 */
public class VideoTrimmerActivity extends BaseActivity {
    /**
     * Shortest part that can be kept, in milliseconds; both seek bar listeners enforce it.
     */
    private static final int MIN_LENGTH_MS = 1000;
    private static final String KEY_ROTATION = "rotation-degrees";

    private VideoView videoView;
    private ImageView imgPlay;
    private TextView tvRange;
    private View tvNext;
    private SeekBar sbStart;
    private SeekBar sbEnd;
    private View llRange;
    private View rlProgressBar;
    private String path;
    private String celebyteId;
    /**
     * Stays 0 when the player never reports a duration; saveKeptPart then copies the whole file.
     */
    private int durationMs;
    private int startMs;
    private int endMs;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Playback stops at the end mark, so the preview shows only the kept part.
    private final Runnable stopAtEnd = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying() && videoView.getCurrentPosition() >= endMs) {
                pausePreview();
            } else if (videoView.isPlaying()) {
                // Re-posted only while playing, so the poll ends by itself after any pause; checks
                // are 100 ms apart, so playback may run up to about that far past the end mark.
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected int getLayoutById() {
        return R.layout.activity_video_trimmer;
    }

    @Override
    protected void initUi() {
        path = getIntent().getStringExtra("EXTRA_PATH");
        celebyteId = getIntent().getStringExtra("CELEBYTE_ID");
        videoView = findViewById(R.id.video_view);
        imgPlay = findViewById(R.id.img_play);
        tvRange = findViewById(R.id.tv_range);
        tvNext = findViewById(R.id.tv_next);
        sbStart = findViewById(R.id.sb_start);
        sbEnd = findViewById(R.id.sb_end);
        llRange = findViewById(R.id.ll_range);
        rlProgressBar = findViewById(R.id.rl_progress_bar);

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        tvNext.setOnClickListener(v -> saveKeptPart());
        tvRange.setText(R.string.trim_whole);

        videoView.setVideoURI(Uri.fromFile(new File(path)));
        videoView.setOnPreparedListener(player -> {
            durationMs = player.getDuration();
            // With no known duration the range controls stay hidden and both marks stay at 0.
            if (durationMs > 0) {
                endMs = durationMs;
                sbStart.setMax(durationMs);
                sbEnd.setMax(durationMs);
                sbEnd.setProgress(durationMs);
                llRange.setVisibility(View.VISIBLE);
                showRange();
            }
            videoView.seekTo(startMs);
        });
        // A video the player cannot open is still handed on whole; only the preview is dropped.
        videoView.setOnErrorListener((player, what, extra) -> {
            imgPlay.setVisibility(View.GONE);
            // Returning true marks the error as handled, which keeps VideoView from showing its
            // own error dialog.
            return true;
        });
        videoView.setOnCompletionListener(player -> pausePreview());
        imgPlay.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pausePreview();
            } else {
                int position = videoView.getCurrentPosition();
                // Playing from outside the marks, such as after stopping at the end mark, restarts
                // at the start mark.
                if (position < startMs || position >= endMs) videoView.seekTo(startMs);
                videoView.start();
                imgPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_white_pause));
                handler.post(stopAtEnd);
            }
        });

        sbStart.setOnSeekBarChangeListener(new RangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                // At least one second is kept: the start stays a second before the end.
                startMs = Math.min(progress, Math.max(0, endMs - MIN_LENGTH_MS));
                // setProgress here reports fromUser as false, so the listener returns early
                // instead of looping.
                if (startMs != progress) seekBar.setProgress(startMs);
                videoView.seekTo(startMs);
                showRange();
            }
        });
        sbEnd.setOnSeekBarChangeListener(new RangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                // Example: with startMs 2000 and durationMs 10000, dragging to 2500 gives
                // max(2500, 3000) = 3000; near the end the floor is capped at durationMs.
                endMs = Math.max(progress, Math.min(durationMs, startMs + MIN_LENGTH_MS));
                if (endMs != progress) seekBar.setProgress(endMs);
                videoView.seekTo(endMs);
                showRange();
            }
        });
    }

    /**
     * Both bars pause the preview when a drag starts, so stopAtEnd does not act on a mark that is
     * being moved.
     */
    private abstract class RangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            pausePreview();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    private void pausePreview() {
        handler.removeCallbacks(stopAtEnd);
        if (videoView.isPlaying()) videoView.pause();
        imgPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_white_play));
    }

    private void showRange() {
        // Example: startMs 65000 and endMs 95500 give 1:05, 1:35 and a length of 0:30, since clock
        // drops the leftover milliseconds.
        tvRange.setText(getString(R.string.trim_range, clock(startMs), clock(endMs), clock(endMs - startMs)));
    }

    private static String clock(int ms) {
        int seconds = ms / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    private void saveKeptPart() {
        pausePreview();
        tvNext.setEnabled(false);
        rlProgressBar.setVisibility(View.VISIBLE);
        File source = new File(path);
        File kept = CameraActivity.Companion.createFile(
                CameraActivity.Companion.getOutputDirectory(this), "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4");
        // A cut is tried only when the duration is known and a mark has moved; startMs 0 with
        // endMs at the full duration is copied.
        boolean trimmed = durationMs > 0 && (startMs > 0 || endMs < durationMs);
        // Marks become microseconds for MediaExtractor and are fixed in locals before the worker
        // starts, e.g. 1500 ms becomes 1500000.
        long fromUs = startMs * 1000L;
        long toUs = endMs * 1000L;
        new Thread(() -> {
            boolean saved;
            try {
                // When cut returns false, the copy replaces whatever it may already have written
                // to kept.
                if (!(trimmed && cut(source, kept, fromUs, toUs))) {
                    Files.copy(source.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
                saved = false;
            }
            boolean done = saved;
            runOnUiThread(() -> {
                rlProgressBar.setVisibility(View.GONE);
                tvNext.setEnabled(true);
                if (done) openCreatePost(kept);
                else showToast(getString(R.string.please_try_again));
            });
        }).start();
    }

    /**
     * Copies the samples between fromUs and toUs of every track into a new MP4, starting at the key
     * frame before fromUs. Returns false when the source has no track this can copy.
     */
    private static boolean cut(File source, File target, long fromUs, long toUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source.getAbsolutePath());
            int trackCount = extractor.getTrackCount();
            if (trackCount == 0) return false;
            muxer = new MediaMuxer(target.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[trackCount];
            // The buffer starts at 1 MiB and grows to the largest maximum input size any track
            // declares, so one sample fits.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track is selected, so the extractor returns the samples of all tracks
                // interleaved in time order.
                extractor.selectTrack(i);
                // Muxer indices may differ from extractor indices; tracks maps one to the other
                // for writeSampleData below.
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                // The hint must be set before start(); if several tracks carry a rotation, the
                // last one wins.
                if (format.containsKey(KEY_ROTATION)) muxer.setOrientationHint(format.getInteger(KEY_ROTATION));
            }
            muxer.start();
            // Reading begins at the key frame at or before fromUs, so the part can start early:
            // with key frames every 2 s, a 4.5 s start mark begins at 4 s.
            extractor.seekTo(fromUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                // Reading stops at the end of the data or at the first sample of any track later
                // than toUs.
                if (size < 0 || timeUs > toUs) break;
                if (firstUs < 0) firstUs = timeUs;
                int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                // Times are shifted so the file starts at 0; a sample of another track earlier
                // than the first one written is clamped to 0 rather than given a negative time.
                info.set(0, size, Math.max(0, timeUs - firstUs), flags);
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // stop() finishes the file; an exception from any step returns false, so the caller
            // copies the whole video instead.
            muxer.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // Its own try keeps a release failure from replacing the method's return
                    // value.
                    muxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void openCreatePost(File video) {
        Intent intent = new Intent(this, CreatePostActivity.class);
        intent.putExtra("CALL_FOR", "VIDEO_POST");
        intent.putExtra("videoPath", video.getAbsolutePath());
        intent.putExtra("CELEBYTE_ID", celebyteId);
        startActivityForResult(intent, AppConstants.CALL_FOR_POST);
    }

    @Override
    protected void onPause() {
        pausePreview();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The post screen returns OK once the upload has started; the camera screen then closes too.
        if (requestCode == AppConstants.CALL_FOR_POST && resultCode == RESULT_OK) {
            // Any other result leaves this screen open so the range can be changed and saved
            // again.
            setResult(RESULT_OK);
            finish();
        }
    }
}
