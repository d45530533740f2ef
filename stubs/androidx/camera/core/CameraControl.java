// Stand-in for CameraX (androidx.camera:camera-core) CameraControl: switches the stand-in torch and sets the
// zoom (ratio 1..4, or linear 0..1), reporting each change through CameraInfo.
package androidx.camera.core;

public final class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public void enableTorch(boolean torch) {
        info.torchState.postValue(torch ? TorchState.ON : TorchState.OFF);
    }

    public void setZoomRatio(float ratio) {
        // Clamps here, while CameraX fails an out-of-range ratio.
        float r = Math.max(1f, Math.min(CameraInfo.MAX_ZOOM_RATIO, ratio));
        info.zoomState.postValue(new ZoomState(r, (r - 1f) / (CameraInfo.MAX_ZOOM_RATIO - 1f)));
    }

    public void setLinearZoom(float linearZoom) {
        float l = Math.max(0f, Math.min(1f, linearZoom));
        info.zoomState.postValue(new ZoomState(1f + l * (CameraInfo.MAX_ZOOM_RATIO - 1f), l));
    }
}
