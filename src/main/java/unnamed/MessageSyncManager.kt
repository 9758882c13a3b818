/*
 * Queues message sync work for each channel and runs it on a fixed pool of QueueWorker threads.
 * enqueueSync reuses or creates one FetchTask per channel url, adds the request to that task's
 * state and offers the task to pendingRunners, restarting the pool first if it is missing or not
 * running. startMessageSync2 sizes the pool from the configured API-call limit, capped at 4,
 * rebuilds it and re-enqueues the requests held by existing tasks. stopMessageSync and
 * disposeChannels cancel tasks and drop them from both collections, and each public method locks
 * on this instance while changing them.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger

class MessageSyncManager(val session: ApiClient, val database: ChannelManager, val scheduler: StatsUploader) :
    ConnectivityListener<MessageSyncManager.SyncEvent> {
    var executor: ExecutorService? = null
    val eventPublisher: EventBroadcaster<SyncEvent> = EventBroadcaster<SyncEvent>()
    /**
     * Worker count of the current pool; 0 means stopped, and startMessageSync2 skips rebuilding
     * when the count is unchanged.
     */
    val workerLimit: AtomicInteger = AtomicInteger(0)
    /**
     * A task is offered again on every enqueue, so the same task can appear here more than once.
     */
    val pendingRunners: LinkedBlockingDeque<FetchTask> = LinkedBlockingDeque<FetchTask>()
    /**
     * Holds at most one FetchTask per channel url; enqueueSync reuses an existing one.
     */
    val runnersByKey: ConcurrentHashMap<String, FetchTask> = ConcurrentHashMap<String, FetchTask>()

    /**
     * Matches super group channels, which enqueueSync refuses to sync.
     */
    object ChannelKeyGetter : (GroupChannel) -> Boolean {
        override fun invoke(channel: GroupChannel): Boolean {
            return channel.isSuper
        }
    }

    interface SyncEvent

    fun disposeChannels(channelKeys: Collection<String>) {
        if (channelKeys.isEmpty()) {
            return
        }
        AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "dispose " + channelKeys.size + " channels")
        for (channelKey in channelKeys) {
            synchronized(this) {
                AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "dispose " + channelKey)
                // Every queued copy of the channel's task is cancelled and removed, then the task
                // held in the map as well.
                val filter = pendingRunners.filter {
                    it.channelKey == channelKey
                }
                filter.forEach {
                    it.cancel()
                }
                pendingRunners.removeAll(filter)
                runnersByKey.remove(channelKey)?.cancel()
            }
        }
    }

    fun enqueueSync(directive: DataSourcePair, callback: SyncState.Callback<SyncResult>) {
        synchronized(this) {
            // A null result counts as not super.
            val isSuperGroup = ChannelTypeHelper.ifGroupChannel(directive.first, ChannelKeyGetter) ?: false
            if (session.syncEnabled.get() && directive.first.canSendMessage() && !isSuperGroup) {
                AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "MessageSyncManager:run=$directive")

                // Re-entrant lock on the same monitor; the pool is checked before the task is
                // queued.
                synchronized(this) {
                    if (session.syncEnabled.get()) {
                        val sharedExecutor = this.executor
                        if (sharedExecutor == null || !sharedExecutor.isRunning()) {
                            AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "restarting sync")
                            startMessageSync2()
                        }
                    }
                }

                val channelKey = directive.first.url
                // Lookup and insertion run under the lock, so two calls for the same url share one
                // task.
                val runner = runnersByKey[channelKey] ?: run {
                    AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "creating new runner")
                    val value = FetchTask(
                        session,
                        database,
                        channelKey,
                        directive.first.channelType, eventPublisher
                    )
                    // The callback is set only when the task is created; later requests for the
                    // same channel keep the first callback.
                    value.callback = callback
                    runnersByKey.put(channelKey, value)
                    value
                }

                val state = runner.state
                val directiveStr = directive.toString()
                AppLogger2.debug("add($directiveStr). current count: " + state.size)
                state.add(directive)
                pendingRunners.offer(runner)
            }
        }
    }


    fun startMessageSync2() {
        // Example: a configured limit of 10 gives 4 workers, a limit of 2 gives 2.
        val maxApiCall = minOf(session.config.options.limits.maxApiCall, 4)
        return synchronized(this) {
            AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). maxApiCall: $maxApiCall")

            val bool = false
            AppLogger2.log(SyncLogTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). disabled: $bool")

            if (!session.syncEnabled.get()) {
                return@synchronized stopMessageSync()
            }

            if (!session.hasUser()) {
                AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "-- return (A user is not exists. Connection must be made first.)")
                stopMessageSync()
                return@synchronized
            }

            if (database.dbManager().isReducingDbSize.get()) {
                AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "reducing db size. will start when done")
                stopMessageSync()
                return@synchronized
            }

            // getAndSet stores the new count before comparing. Example: previous 4 and new 4
            // returns here; previous 0 and new 3 goes on to rebuild.
            if (workerLimit.getAndSet(maxApiCall) == maxApiCall) {
                AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "same number of workers")
                return@synchronized
            }

            if (maxApiCall <= 0) {
                stopMessageSync()
                return@synchronized
            }

            // Requests of all current tasks are gathered before the map is cleared, so they can be
            // enqueued again on the new pool.
            val keys = ArrayList<DataSourcePair>()
            for (task in runnersByKey.values) {
                task.state.toCollection(keys)
            }
            runnersByKey.clear()

            executor?.shutdownSafely()

            val exec = Executors.newFixedThreadPool(maxApiCall, NamedThreadFactory5("msm-mse"))
            for (x in 0 until maxApiCall) {
                // Each worker gets its index and the pool it runs in.
                exec.executeSafely(QueueWorker(this, x, exec))
            }
            executor = exec

            // executor is assigned before this loop, so the restart check in enqueueSync sees the
            // new pool; each request gets a ResyncCallback in place of its original callback.
            for (key in keys) {
                enqueueSync(key, ResyncCallback(key, this))
            }
            return@synchronized

        }
    }

    @Synchronized
    fun stopMessageSync() {
        AppLogger2.info(SyncLogTag.MESSAGE_SYNC, "MessageSyncManager::stopMessageSync")
        // Resetting the count to 0 lets the next startMessageSync2 rebuild the pool even when the
        // limit is unchanged.
        workerLimit.set(0)
        for (task in runnersByKey.values) {
            task.cancel()
        }
        runnersByKey.clear()
        // Queued entries are dropped after their tasks have been cancelled through the map.
        pendingRunners.clear()
        executor?.shutdownSafely()
        executor = null
    }
}
