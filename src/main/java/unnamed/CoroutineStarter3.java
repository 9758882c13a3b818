/*
 * Zero-argument callback that, on each invocation, builds a new ChunkLoader.LoadJob for the stored
 * listener and position and hands it to startAsyncWithDefaults with the stored scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a load job for the given position in the captured scope.
 */
public final class CoroutineStarter3 implements Function0<Unit> {
    public final CoroutineContextOwner scope;
    public final ChunkListener repository;
    public final int position;

    public CoroutineStarter3(CoroutineContextOwner coroutineContextOwner, ChunkListener supportMessageRepository, int i) {
        this.scope = coroutineContextOwner;
        this.repository = supportMessageRepository;
        this.position = i;
    }

    @Override
    public final Unit invoke() {
        ChunkLoader.LoadJob loadJob = new ChunkLoader.LoadJob(this.repository, this.position, null);
        // Both nulls and the 3 are passed through as given; every call hands over a fresh LoadJob.
        CoroutineBuildersKt.startAsyncWithDefaults(this.scope, null, null, loadJob, 3);
        return Unit.INSTANCE;
    }
}
