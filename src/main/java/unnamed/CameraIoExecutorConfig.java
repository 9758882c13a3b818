/*
 * Declares a shared option key built from the Executor class and the id
 * camerax.core.io.ioExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraIoExecutorConfig extends androidx.camera.core.impl.v {
    androidx.camera.core.impl.c IO_EXECUTOR = androidx.camera.core.impl.k.a.a(Executor.class, "camerax.core.io.ioExecutor");
}
