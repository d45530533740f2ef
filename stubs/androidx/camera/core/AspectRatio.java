// Stand-in for CameraX (androidx.camera:camera-core) AspectRatio: the served CameraX releases need newer
// AndroidX than aapt compiles here and lack the old video API CameraActivity calls.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;

    private AspectRatio() {
    }
}
