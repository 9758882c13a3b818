package unnamed;

import java.util.concurrent.Executor;

/**
 * Config option holding the executor used for background work.
 */
public interface BackgroundExecutorOption extends androidx.camera.core.impl.v {
    /**
     * The option key is identified by this string id together with the Executor type.
     */
    androidx.camera.core.impl.c backgroundExecutor =
            androidx.camera.core.impl.k.a.a(Executor.class, "camerax.core.thread.backgroundExecutor");
}
