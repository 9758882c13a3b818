/*
 * Coordinates stat collection and sending by forwarding events and status changes to the
 * StatRepository. startPlayback schedules a StatsSendTask on a single-thread scheduler after a
 * random delay. The isFlushing flag allows only one send to be scheduled, and this class never
 * clears it. A DISABLED status stops the worker, after which canHandle rejects stats. destroy
 * shuts the executor down and releases the repository.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class StatCollectorContractImpl(
    val statCollector: NotificationFrequency,
    val statSender: StatRepository,
    val statsFetcher: (List<Stat>) -> ApiResponse<JsonObject>,
    val isEnabled: Boolean
) : StreamController {
    val sendWorker: StatSendWorker = StatSendWorker(
        Executors.newSingleThreadScheduledExecutor(NamedThreadFactory5("sc-sw"))
    )

    /**
     * This is set when a send is claimed and stays true, so later startPlayback calls skip
     * scheduling.
     */
    val isFlushing: AtomicBoolean = AtomicBoolean(false)

    override fun updateSubscriptions(events: Set<AnalyticsEvent>) {
        statSender.setEvents(events)
    }

    override fun handleEvent(uploadState: StatsUploader.UploadState, event: StatConfig) {
        AppLogger.logDebugWithArgs(">> StatCollectorContractImpl::onStatStatusChanged($statCollector) stats: $uploadState")
        when (uploadState) {

            StatsUploader.UploadState.DISABLED -> {
                sendWorker.stop(true)
            }
            else -> {}
        }
        statSender.onStatusChanged(uploadState, event)
    }

    @Synchronized
    override fun startPlayback(
        config: StatConfig,
        wifiStream: Set<AnalyticsEvent>,
        simStream: Boolean,
        randomDelayMs: Long?
    ) {

        AppLogger.logDebugWithArgs(">> StatCollectorContractImpl::trySendStats($statCollector).")

        val isSendable = statSender.isSendable(config, simStream)

        AppLogger.logDebugWithArgs(">> StatCollectorContractImpl::trySendStats($statCollector), isFlushing: ${isFlushing.get()}, isSendable: $isSendable")

        // getAndSet claims the flush in one atomic step, so only the first sendable caller
        // schedules.
        if (isSendable && !isFlushing.getAndSet(true)) {
            val mappedRandMs =
                randomDelayMs ?: (0..config.randomDelaySeconds).random() * 1000L
            AppLogger.logDebugWithArgs("sendStats() sendWorker: ${sendWorker.isAlive}, randomDelayMs: $mappedRandMs")

            val task = StatsSendTask(this, wifiStream, config)
            val timeUnit = TimeUnit.MILLISECONDS
            try {
                if (sendWorker.isAlive) {
                    sendWorker.schedule(task, mappedRandMs, timeUnit)
                }
            } catch (e: Exception) {
                // scheduling failures are ignored
            }
        }
    }

    override fun getState() = statSender

    override fun destroy() {
        AppLogger.logDebugWithArgs("destroy($statCollector)")
        sendWorker.shutdownNow()
        statSender.release()
    }

    /**
     * Stats are collected only while the worker is alive; otherwise the repository is never
     * consulted.
     */
    override fun canHandle(uploadState: StatsUploader.UploadState, stat: Stat) =
        sendWorker.isAlive && statSender.collect(uploadState, stat)
}
