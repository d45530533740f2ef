// Stand-in for CameraX (androidx.camera:camera-core) UseCase: the common type of Preview, ImageCapture,
// VideoCapture and ImageAnalysis that ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
}
