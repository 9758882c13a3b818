/*
 * Runs one stat append: logs the uploader state, rejects stats whose type is not enabled, hands
 * the stat to the stream controller registered for its config type, and asks the uploader to send
 * when that controller accepts it. Returns whether the stat was accepted.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Appends a single stat to the matching uploader and triggers sending when it was accepted.
 */
public final class StatAppendTask implements Callable<Boolean> {
    public final Stat stat;
    public final StatsUploader repository;

    public StatAppendTask(Stat stat, StatsUploader repository) {
        this.stat = stat;
        this.repository = repository;
    }

    @Override
    public final Boolean call() {
        Stat stat = this.stat;
        String valueOf = String.valueOf(stat);
        StatsUploader repository = this.repository;
        String valueOf2 = String.valueOf(repository.state);
        Set enabledStatTypes = repository.enabledStatTypes;
        StatLogger.debug("append(stat: " + valueOf + ") in worker. state: " + valueOf2 + ", allowedStatTypes: " + enabledStatTypes);
        boolean z = false;
        // A disabled type returns false without looking up a controller.
        if (!enabledStatTypes.contains(stat.getStatType())) {
            return false;
        }
        // No controller for the config type also yields false.
        StreamController streamController = repository.uploaders.get(stat.getStatType().getStatConfigType());
        if (streamController != null) {
            z = streamController.canHandle(repository.state, stat);
            StatLogger.debug("append to repo: " + streamController.getState().getClass().getSimpleName() + ", appended: " + z);
            if (z) {
                // Sending is requested only after acceptance; false and 0L are passed through
                // unchanged.
                repository.sendStatsIfPossible2(repository.getStatConfig(stat.getStatType().getStatConfigType()), streamController, false, 0L);
            }
        }
        return Boolean.valueOf(z);
    }
}
