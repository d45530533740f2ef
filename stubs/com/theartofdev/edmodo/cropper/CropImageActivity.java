// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper), which
// no registry serves. No crop frame to drag: it cuts the largest centred area of the asked aspect ratio out of
// the source image, writes it as a JPEG in the cache dir and returns its file Uri (read by
// CropImage.getActivityResult). An image that cannot be read ends the screen with RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        setResult(RESULT_CANCELED);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // EXIF rotation is not applied here, unlike the library, so a rotated photo is cropped
            // as stored.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                Bitmap cropped = bitmap;
                if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
                    cropped = cropCentre(bitmap, intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1),
                            intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
                }
                File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(out)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }

    private static Bitmap cropCentre(Bitmap bitmap, int aspectX, int aspectY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // widest width:height = aspectX:aspectY area that fits
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(cropWidth, 1), Math.max(cropHeight, 1));
    }
}
