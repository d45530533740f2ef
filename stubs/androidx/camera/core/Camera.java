// Stand-in for CameraX (androidx.camera:camera-core) Camera: what ProcessCameraProvider.bindToLifecycle
// hands back.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();
    /**
     * Control writes torch and zoom straight into this info; no device is driven.
     */
    private final CameraControl cameraControl = new CameraControl(cameraInfo);

    public Camera() {
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
