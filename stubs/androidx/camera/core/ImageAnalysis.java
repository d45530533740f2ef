// Stand-in for CameraX (androidx.camera:camera-core) ImageAnalysis: only its Analyzer type is used; the
// stand-in camera delivers no frames for analysis.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
