// Stand-in for CameraX (androidx.camera:camera-core) ZoomState: the zoom the stand-in camera device is at.
package androidx.camera.core;

public final class ZoomState {
    private final float zoomRatio;
    private final float linearZoom;

    ZoomState(float zoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.linearZoom = linearZoom;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getLinearZoom() {
        return linearZoom;
    }
}
