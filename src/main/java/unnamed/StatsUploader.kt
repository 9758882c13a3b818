/*
 * Collects stat records and uploads them in batches through requestHandler, gated by an upload
 * state. There are three collectors, one per NotificationFrequency, and each calls back
 * onStatFlushed to send a batch. append hands each stat to a task on the executor, and
 * sendStatsIfPossible asks a collector to send only while the state is ENABLED. Connection
 * commands drive the state: authenticating resets it to PENDING, authentication or config messages
 * apply the server config, and logout disables it. Consecutive upload failures are counted in
 * retryCount, and once more than 20 have built up the state switches to COLLECT_ONLY.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

class StatsUploader(val config: AppInfo, val requestHandler: StatRequestHandler) : CommandHandler {
    /**
     * Starts with every event type listed in the policy's per-flag map, merged into one mutable
     * set. This set is sent as the type list on each send request.
     */
    val enabledStatTypes = SdkLogPublishPolicy.allowedEventsByFlag.values.flatten().toMutableSet()
    val statConfigs: Map<NotificationFrequency, StatConfig>

    val executor: ExecutorService = ExecutorFactory.newExecutor("st-bw")
    val uploaders: Map<NotificationFrequency, StreamController>
    val prefsLazy = lazy(StatPreferencesInitializer(this, 1))
    val retryCount = AtomicInteger(0)
    var state: UploadState = UploadState.PENDING

    enum class UploadState {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY,
    }

    init {
        val context = config.context
        val appId = config.appId
        uploaders = mapOf(
            NotificationFrequency.DAILY to StatCollectorContractImpl(
                NotificationFrequency.DAILY,
                DailyStatRepository(context, appId),
                ::onStatFlushed,
                true
            ),
            NotificationFrequency.DEFAULT to StatCollectorContractImpl(
                NotificationFrequency.DEFAULT,
                DefaultStatRepository(context, appId),
                ::onStatFlushed,
                false
            ),
            NotificationFrequency.NOTIFICATION to StatCollectorContractImpl(
                NotificationFrequency.NOTIFICATION,
                NotificationStatRepository(context, appId),
                ::onStatFlushed,
                false
            )
        )
        // These are default thresholds per frequency. applyConfig overwrites their fields in
        // place, so the map entries themselves are never replaced.
        statConfigs = mapOf(
            NotificationFrequency.DEFAULT to StatConfig(31),
            NotificationFrequency.DAILY to StatConfig(29),
            NotificationFrequency.NOTIFICATION to StatConfig(31)
        )
        // Initialization work is queued on the executor instead of running in the constructor.
        SocketAdapter.submitSafely(executor, StatsInitTask(this, 0))
    }

    // Uploads a batch of flushed stats; called back by the collectors.
    private fun onStatFlushed(stats: List<Stat>): ApiResponse {
        // Holding the instance lock serializes uploads with setState, which is also synchronized
        // on this object.
        synchronized(this) {
            StringFormatter.verbose(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
            if (state != UploadState.ENABLED) {
                return ApiResponse.TemplateLoadFailure(
                    SendbirdException("The upload request failed due to the state is not enabled", 800220), false
                )
            }

            // The check is strictly greater than 20, so after 21 consecutive failures the next
            // flush switches to COLLECT_ONLY and returns without a request.
            if (retryCount.get() > 20) {
                setState(UploadState.COLLECT_ONLY)
                return ApiResponse.TemplateLoadFailure(
                    SendbirdException("The upload request failed due to the retry count being exceeded.", 800270), false
                )
            }

            // The first stat's type decides the request kind for the whole batch. first() throws
            // NoSuchElementException on an empty list.
            val frequencyType = stats.first().type.statConfigType
            val statPreferences = prefsLazy.value
            // A device id is generated once, stored in preferences and reused for later uploads.
            val deviceId = statPreferences.preferences.value.getString("PREFERENCE_KEY_STAT_DEVICE_ID", null) ?: run {
                UUID.randomUUID().toString().also {
                    statPreferences.preferences.value.edit().putString("PREFERENCE_KEY_STAT_DEVICE_ID", it).apply()
                }
            }
            val statsReq = if (frequencyType == NotificationFrequency.NOTIFICATION) {
                NotificationStatisticsRequest(deviceId, stats.map { it.toJson() })
            } else {
                StatisticsRequest(deviceId, stats.map { it.toJson() })
            }

            val response = requestHandler.invoke(statsReq)
            // Any failure increments the retry count and any success resets it to zero, so the
            // limit counts consecutive failures.
            if (response is ApiResponse.TemplateLoadFailure) {
                // This error code stops uploading but keeps collecting.
                if (response.error.code == 403_200) {
                    setState(UploadState.COLLECT_ONLY)
                }
                retryCount.incrementAndGet()
            } else {
                retryCount.set(0)
            }
            return response
        }
    }

    fun append(stat: Stat) {
        StringFormatter.debug("append(stat: $stat) state: $state")
        val appendTask = StatAppendTask(stat, this)
        SocketAdapter.submitSafely(executor, appendTask)
    }

    fun getStatConfig(type: NotificationFrequency): StatConfig = statConfigs[type] ?: StatConfig(31)

    /**
     * The state becomes ENABLED or COLLECT_ONLY, depending on uploadEnabled, only if the allowed
     * types share a key with the policy map; otherwise it becomes DISABLED. A new config also
     * clears the retry count.
     */
    fun applyConfig(clientConfig: ClientConfig) {
        val settings = clientConfig.statCollection

        setState(
            when {
                settings.allowedStatTypes().intersect(SdkLogPublishPolicy.allowedEventsByFlag.keys).isNotEmpty() -> {
                    if (settings.uploadEnabled) UploadState.ENABLED else UploadState.COLLECT_ONLY
                }
                else -> UploadState.DISABLED
            }
        )
        retryCount.set(0)
        SocketAdapter.submitSafely(executor, ConfigAppliedTask(this, settings))

        // Server values are looked up by each frequency's value and copied field by field.
        // Frequencies missing from the config keep their current thresholds.
        statConfigs.keys.forEach { key ->
            val received = clientConfig.statConfigsByKey[key.value]
            if (received != null) {
                statConfigs[key]?.let {
                    it.countThreshold = received.countThreshold
                    it.intervalThreshold = received.intervalThreshold
                    it.batchLimit = received.batchLimit
                    it.lowerLimit = received.lowerLimit
                    it.delayRange = received.delayRange
                }
            }
        }
    }

    /**
     * Asks the collector to send its stats with the current enabled types. The request is dropped
     * unless the state is ENABLED.
     */
    fun sendStatsIfPossible(statConfig: StatConfig, uploader: StreamController, forced: Boolean, delayMs: Long?) {
        StringFormatter.verbose(">> sendStatsIfPossible() state: $state, statConfig: $statConfig, delayMs: " + delayMs)
        if (state != UploadState.ENABLED) return
        uploader.send(statConfig, enabledStatTypes.toList(), forced, delayMs)
    }

    override fun onCommand(command: Command) {
        when {
            // Each new authentication attempt returns the state to PENDING until a config arrives.
            command is AuthenticatingCommand -> {
                setState(UploadState.PENDING)
            }
            command is AuthenticatedCommand -> {
                // Only the config-carrying variant changes settings, but every authenticated
                // command queues an AuthenticatedTask.
                if (command is ConfigAuthenticatedCommand) {
                    applyConfig(command.clientConfig)
                }
                StringFormatter.debug("onAuthenticated. state: $state")
                SocketAdapter.submitSafely(executor, AuthenticatedTask(this))
            }
            command is ConnectionEvent.MessageEvent -> {
                applyConfig(command.clientConfig)
            }
            command is LogoutCommand -> {
                setState(UploadState.DISABLED)
            }
        }
    }

    /**
     * Only an actual change queues a StateChangeTask, so setting the same state again just repeats
     * the assignment.
     */
    @Synchronized
    fun setState(newState: UploadState) {
        val isChanged = state != newState
        state = newState
        if (isChanged) SocketAdapter.submitSafely(executor, StateChangeTask(0, this, newState))
    }
}
