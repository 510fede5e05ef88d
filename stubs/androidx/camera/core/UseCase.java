// Stand-in for androidx.camera.core.UseCase (CameraX is not served).
package androidx.camera.core;

public abstract class UseCase {
}
