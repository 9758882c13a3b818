/*
 * Background task that sends pending stats in batches through the collector's stats fetcher. It
 * marks the given stat ids as sending, then repeatedly loads up to config.limit stats, sends them,
 * and reports each outcome to the repository. It ends on an empty or short load, on a failed send,
 * when the collector is disabled, or on any throwable, and every exit clears the collector's
 * isFlushing flag.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatsSendTask implements Callable
{
    public final StatCollectorContractImpl collector;
    public final Set statIds;
    public final StatConfig config;
    
    public StatsSendTask(final StatCollectorContractImpl collector, final Set statIds, final StatConfig config) {
        this.collector = collector;
        this.statIds = statIds;
        this.config = config;
    }
    
    @Override
    public final Object call() {
        final StatConfig config = this.config;
        final StatCollectorContractImpl collector = this.collector;
        final AtomicBoolean isFlushing = collector.isFlushing;
        final Set statIds = this.statIds;
        statIds.getClass();
        try {
            final StatRepository statsRepository = collector.statsRepository;
            final NotificationFrequency statCollector = collector.statCollector;
            statsRepository.markSending(statIds);
            final int batchSize = config.batchSize;
            while (true) {
                final List loadStats = statsRepository.loadStats(config.limit);
                AppLogger.logDebugWithArgs("sendStats(" + statCollector + ") in worker. stats: " + loadStats.size());
                // A load smaller than batchSize is not sent; with batchSize 10, a load of 7 ends
                // the loop with the no-more-sendable-stats log.
                if (loadStats.isEmpty() || loadStats.size() < batchSize) {
                    break;
                }
                final ApiResponse<JsonObject> response = (ApiResponse) ((Function1) collector.statsFetcher).invoke(loadStats);
                final boolean b = response instanceof ApiResponse.Success;
                response.getClass();
                SendbirdException error;
                // Only a Failure carries an error; any other response reports null to
                // handleResult.
                if (response instanceof ApiResponse.Failure) {
                    error = ((ApiResponse.Failure)response).error;
                }
                else {
                    error = null;
                }
                statsRepository.handleResult(loadStats, error);
                // After a failed send, or once the collector is disabled, the task returns at once
                // without writing the final log line.
                if (!b || !collector.isEnabled) {
                    return Unit.INSTANCE;
                }
            }
            AppLogger.logDebugWithArgs("sendStats(" + statCollector + ") in worker. no more sendable stats.");
            final Unit a = Unit.INSTANCE;
            return a;
        }
        catch (Throwable t) {
            AppLogger.logThrowable(AppLogger.defaultLogTag, t);
            return Unit.INSTANCE;
        }
        finally {
            // Clears the flag on every exit path, including the early returns and the catch.
            isFlushing.set(false);
        }
    }
}
