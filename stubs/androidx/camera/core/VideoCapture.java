// Stand-in for CameraX's old video API (androidx.camera:camera-core VideoCapture, gone from the served
// releases): no camera or encoder runs here, so a recording writes a minimal MP4 file (an ftyp box and a
// movie header carrying the recorded length, no tracks) when it is stopped, and reports it saved.
package androidx.camera.core;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    private File file;
    private Executor executor;
    private OnVideoSavedCallback callback;
    private long startedAt;

    public VideoCapture() {
    }

    /**
     * Nothing is recorded here: only the target file, executor, callback and start time are kept.
     */
    public void startRecording(File file, Executor executor, OnVideoSavedCallback callback) {
        this.file = file;
        this.executor = executor;
        this.callback = callback;
        this.startedAt = System.currentTimeMillis();
    }

    public void stopRecording() {
        // Without a started recording this does nothing. Clearing file and callback before writing
        // makes a second stop a no-op. A failed write reports error code 1.
        if (file == null) return;
        File out = file;
        OnVideoSavedCallback cb = callback;
        long duration = System.currentTimeMillis() - startedAt;
        file = null;
        callback = null;
        executor.execute(() -> {
            try {
                writePlaceholderMp4(out, duration);
            } catch (IOException e) {
                cb.onError(1, "Cannot write " + out, e);
                return;
            }
            cb.onVideoSaved(out);
        });
    }

    private static void writePlaceholderMp4(File file, long durationMs) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(24);
            out.writeBytes("ftyp");
            out.writeBytes("isom");
            out.writeInt(0x200);
            out.writeBytes("isom");
            out.writeBytes("mp41");
            out.writeInt(116);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) durationMs);
            out.writeInt(0x00010000);
            out.writeShort(0x0100);
            out.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int m : matrix) out.writeInt(m);
            out.write(new byte[24]);
            out.writeInt(1);
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(File file);

        void onError(int videoCaptureError, String message, Throwable cause);
    }
}
