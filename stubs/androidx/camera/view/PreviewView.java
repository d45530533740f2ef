// Stand-in for CameraX (androidx.camera:camera-view) PreviewView: a plain view that shows a placeholder
// picture (one solid colour) once a Preview of the stand-in camera is connected to it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;

public class PreviewView extends View {

    public enum ImplementationMode {
        TEXTURE_VIEW
    }

    private ImplementationMode preferredImplementationMode = ImplementationMode.TEXTURE_VIEW;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public ImplementationMode getPreferredImplementationMode() {
        return preferredImplementationMode;
    }

    /**
     * Only stored here, while CameraX uses it to choose how previews render.
     */
    public void setPreferredImplementationMode(ImplementationMode mode) {
        preferredImplementationMode = mode;
    }

    public Preview.SurfaceProvider createSurfaceProvider(CameraInfo cameraInfo) {
        return preview -> post(() -> setBackgroundColor(Color.rgb(96, 125, 139)));
    }
}
