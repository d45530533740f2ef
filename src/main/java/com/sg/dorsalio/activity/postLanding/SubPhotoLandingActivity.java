/*
 * Shows one full-size image that the user can pinch to zoom. The base activity hooks supply the
 * layout, and initUi wires the toolbar and views, reads the post passed in under "Photo_details"
 * and creates a scale detector. Every touch on the activity goes to that detector. Its listener
 * multiplies a running zoom factor, keeps it between 0.1 and 10, and applies it to the image view.
 * The toolbar's up arrow goes back.
 */
package com.sg.dorsalio.activity.postLanding;

import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sg.dorsalio.R;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.models.PostModel;

public class SubPhotoLandingActivity extends BaseActivity {

    ImageView celeb_fullimage;
    TextView celeb_imagetext;
    private PostModel current;

    /**
     * Running zoom applied to the image. It starts at 1 (no zoom) and is kept within 0.1 to 10 by
     * ScaleListener.
     */
    private float mScaleFactor = 1.0f;
    private ScaleGestureDetector mScaleGestureDetector;

    @Override
    protected int getLayoutById() {
        return R.layout.subphotoclass;
    }

    @Override
    protected void initUi() {
        Toolbar toolbar = findViewById(R.id.toolbar_celebS);
        celeb_fullimage = findViewById(R.id.subphotoclass_image);
        celeb_imagetext = findViewById(R.id.subphotoclass_text);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        current = (PostModel) getIntent().getExtras().getSerializable("Photo_details");

        // onTouchEvent forwards to this detector, so it has to exist before any touch arrives.
        mScaleGestureDetector = new ScaleGestureDetector(SubPhotoLandingActivity.this, new ScaleListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity and return to the previous one
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Let the ScaleGestureDetector inspect all events.
        mScaleGestureDetector.onTouchEvent(motionEvent);
        // Returning true keeps the activity receiving the rest of the gesture, so the detector
        // sees whole pinch sequences.
        return true;
    }

    @Override
    protected void loadImage(ImageView imageView, String imgUrl) {
        super.loadImage(imageView, imgUrl);

    }

    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The detector's factor is relative to the previous event, so multiplying accumulates
            // the zoom: 1.0 × 1.2 × 1.5 gives 1.8.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            // The view is scaled about its pivot, which by default is its centre, so the image
            // grows outward from the middle.
            celeb_fullimage.setScaleX(mScaleFactor);
            celeb_fullimage.setScaleY(mScaleFactor);

            // Returning true consumes the event, so the next factor is measured from this point
            // rather than from the gesture start.
            return true;
        }
    }


}
