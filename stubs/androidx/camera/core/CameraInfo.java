// Stand-in for CameraX (androidx.camera:camera-core) CameraInfo: torch and zoom state of the stand-in camera,
// as LiveData that CameraControl updates.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    /**
     * CameraX reads this from the device.
     */
    static final float MAX_ZOOM_RATIO = 4f;

    final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f, 0f));

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
