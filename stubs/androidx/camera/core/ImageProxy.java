// Stand-in for CameraX (androidx.camera:camera-core) ImageProxy: a frame handed to an ImageAnalysis.Analyzer.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
