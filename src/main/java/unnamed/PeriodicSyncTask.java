/*
 * Timer task that, on each run, builds a sync state from the verdict repository and the network
 * reporter. It then starts that state with SyncJob.START on the executor of the repository's
 * pool2.
 */
package unnamed;

import java.util.TimerTask;

public final class PeriodicSyncTask extends TimerTask {
    public final VerdictRepository source;
    public final NetworkInfoReporter settings;

    public PeriodicSyncTask(VerdictRepository source, NetworkInfoReporter settings) {
        super();
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final void run() {
        RepositoryHolder repository = this.source.holder;
        ResultSuspendLambda state = new ResultSuspendLambda(null, this.source, this.settings);
        ThreadPools pools = repository.pools;
        ActionHolder invoker = new ActionHolder(pools.pool2.executor, state);
        invoker.perform(SyncJob.START, null);
    }
}
