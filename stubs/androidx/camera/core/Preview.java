// Stand-in for CameraX (androidx.camera:camera-core) Preview: connects the stand-in camera to the
// surface provider of a PreviewView, which then shows its placeholder picture.
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(Preview preview);
    }

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Called at once, while CameraX passes a SurfaceRequest.
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested(this);
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
