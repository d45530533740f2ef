// Stand-in for CameraX's old video API (androidx.camera:camera-core impl.VideoCaptureConfig): builds the
// stand-in VideoCapture.
package androidx.camera.core.impl;

import androidx.camera.core.VideoCapture;

public final class VideoCaptureConfig {

    private VideoCaptureConfig() {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
