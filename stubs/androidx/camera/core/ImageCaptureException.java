// Stand-in for CameraX (androidx.camera:camera-core) ImageCaptureException: why a stand-in picture could
// not be written.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
