/*
 * Keeps notification stats in memory and in StatPreferences, using the upload state to decide
 * where each stat goes and rejecting duplicates. saveStats puts a new stat in a pending list under
 * PENDING, or in a cached list under ENABLED or COLLECT_ONLY, and writes it to preferences in both
 * cases. Once uploads are allowed, onStatStatusChanged moves pending stats into the cache.
 * takeStats gives the head of the cache to a sender, and onStatsSent then drops that many items
 * from the front, records them as sent and rewrites the stored list. Each list is locked on
 * itself, and preferences on the StatPreferences object.
 */
package unnamed

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import unnamed.StatsUploader.UploadState

class NotificationStatRepository(context: Context, key: String) : StatRepository {

    /**
     * Deferred so StatPreferences is built only on first access through preferences.
     */
    private val preferencesLazy: Lazy<StatPreferences> = lazy {
        StatPreferences(context, key)
    }
    private val cachedStats = arrayListOf<Stat>() // saved stats
    /**
     * Stats collected while uploading is PENDING; onStatStatusChanged moves them into cachedStats.
     */
    private val pendingStats = arrayListOf<Stat>()

    // Stats already sent; used to reject duplicates.
    private val sentStats = hashSetOf<Stat>()

    override fun saveStats(state: StatsUploader.UploadState, stat: Stat): Boolean {
        AppLogger.logDebugWithArgs(">> NotificationStatRepository::saveStats(stat: $stat) state: $state")

        if (stat !is NotificationStat) {
            AppLogger.logDebugWithArgs(">> NotificationStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // Relies on Stat equality, so a stat equal to one already sent or cached is rejected with
        // false.
        if (synchronized(sentStats) { sentStats.contains(stat) }) {
            AppLogger.logDebugWithArgs(">> NotificationStatRepository::appendStats(stat: $stat) already sent")
            return false
        }

        if (synchronized(cachedStats) { cachedStats.contains(stat) }) {
            AppLogger.logDebugWithArgs(">> NotificationStatRepository::appendStats(stat: $stat) already cached")
            return false
        }

        // DISABLED rejects the stat; any state not listed stores nothing but still returns true.
        when (state) {
            UploadState.DISABLED -> return false
            UploadState.PENDING -> {
                synchronized(pendingStats) { pendingStats.add(stat) }
                preferences.addStat(stat)
            }
            UploadState.ENABLED, UploadState.COLLECT_ONLY -> {
                synchronized(cachedStats) { cachedStats.add(stat) }
                preferences.addStat(stat)
            }
            else -> {
            }
        }
        return true
    }

    override fun onStatStatusChanged(state: UploadState, config: StatConfig) {
        AppLogger.logDebugWithArgs(">> NotificationStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            UploadState.ENABLED, UploadState.COLLECT_ONLY -> {
                // The list is copied and cleared under the lock and re-saved outside it, so
                // saveStats can take its own locks and each stat passes the same duplicate checks
                // again.
                val pendingStatsCloned = synchronized(pendingStats) {
                    ArrayList(pendingStats).also { pendingStats.clear() }
                }
                pendingStatsCloned.forEach { saveStats(state, it) }
            }
            UploadState.DISABLED -> {
                clearAll()
            }
            else -> {
            }
        }
    }

    override fun onStatsSent(stats: List<Stat>, e: SendbirdException?) {
        AppLogger.logDebugWithArgs(">> NotificationStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        if (e == null) {
            val newStatsItems = synchronized(cachedStats) {
                // Drops the first stats.size items on the assumption that they are what takeStats
                // returned. For example, 5 cached items and 3 sent leave the last 2. If more items
                // were sent than are cached, subList throws and the cache ends up empty.
                val newItems = try {
                    cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (e: Exception) {
                    emptyList<Stat>()
                }
                cachedStats.clear()
                cachedStats.addAll(newItems)
                AppLogger.logDebugWithArgs("sent stats: ${stats.size}, remaining: ${newItems.size}, cached stat count: ${cachedStats.size}")
                newItems
            }
            // Recorded so that saveStats rejects these stats if they arrive again.
            synchronized(sentStats) { sentStats.addAll(stats) }
            val now = TimeUtils.now()
            synchronized(preferences) {
                AppLogger.logDebug("updateLastSentAt()")
                // Only moves the stored timestamp forward, never back.
                if (preferences.sharedPreferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < now) {
                    preferences.sharedPreferences.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", now).apply()
                }
            }
            // The stored list is wiped and then rewritten with only the cached items that remain.
            synchronized(preferences) {
                AppLogger.logDebug("clearStats()")
                val editor = preferences.sharedPreferences.edit()
                editor.remove("PREFERENCE_KEY_STATS")
                editor.apply()
            }
            preferences.saveStats(newStatsItems)
        }
    }

    override fun takeStats(count: Int): List<Stat> {
        return synchronized(cachedStats) { cachedStats.take(count) }
    }

    override fun loadPendingStats() {
        val savedStats = preferences.loadStats()
        // Reloaded stats go to pending rather than the cache, so they wait for onStatStatusChanged
        // with a state that allows upload.
        pendingStats.addAll(savedStats)
    }

    override fun shouldSendStats(config: StatConfig, force: Boolean): Boolean {
        val count = cachedStats.size
        val lowerThreshold = config.lowerThreshold
        val minStatCount = config.minStatCount

        AppLogger.logDebugWithArgs("++ NotificationStatRepository appendStatAsJson. " +
                "count: $count, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")
        // More than minStatCount items are needed; after that, reaching lowerThreshold or waiting
        // minInterval since the last send allows it. With minStatCount 0, lowerThreshold 10 and
        // minInterval 60, 4 items last sent 30 s ago give false, and 90 s ago give true.
        if (count <= minStatCount) {
            return false
        }

        var canSend = count >= lowerThreshold
        // With no stored timestamp the default is now, so the interval starts near zero and mainly
        // the threshold can allow a send until one succeeds.
        val lastSentAt = preferences.sharedPreferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", TimeUtils.now())
        if (!canSend && lastSentAt > 0L) {
            // Scaled by 1000 to match the units of the time difference below.
            val minInterval = config.minInterval * 1000L
            val interval = TimeUtils.now() - lastSentAt
            AppLogger.logDebugWithArgs("interval: $interval, minInterval: $minInterval")
            if (interval >= minInterval) {
                canSend = true
            }
        }
        return canSend
    }

    override fun clearDisallowedStats(allowedEvents: Set<AnalyticsEvent>) {
        synchronized(cachedStats) {
            // The cast assumes each cached stat is a NotificationStat, which saveStats enforces
            // before adding.
            cachedStats.removeAll { !allowedEvents.contains((it as NotificationStat).type) }
        }

        synchronized(pendingStats) {
            pendingStats.removeAll { !allowedEvents.contains((it as NotificationStat).type) }
        }

        synchronized(preferences) {
            AppLogger.logDebug("clearDisallowedStats(allowedStatTypes: $allowedEvents)")
            val savedStats = preferences.loadStats()
            val allowedStats = savedStats.filter { allowedEvents.contains(it.type) }
            preferences.saveStats(allowedStats)
        }
    }

    override fun clearAll() {
        synchronized(cachedStats) { cachedStats.clear() }
        synchronized(pendingStats) { pendingStats.clear() }
        synchronized(preferences) {
            AppLogger.logDebug("clearAll()")
            // Clears every key in this SharedPreferences, including the last-sent time, not only
            // the stored stats.
            preferences.sharedPreferences.edit().clear().apply()
        }
    }

    /**
     * Declared last but resolved through preferencesLazy on first use.
     */
    private val preferences: StatPreferences by preferencesLazy
}
