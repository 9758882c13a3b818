/*
 * Keeps stats in two in-memory lists and appends each accepted stat to StatStorage. The enabled
 * list holds stats that are ready to send, and the pending list holds stats saved while the upload
 * state was PENDING. saveStats picks a list by upload state, and onStatStatusChanged either moves
 * pending stats to the enabled list or clears everything. shouldSend decides when enough stats
 * have built up, and onStatsSent drops the sent head of the enabled list and rewrites storage with
 * the rest. Each list is locked on itself and storage on its own instance, and no method holds two
 * of these locks at once.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.exception.SendbirdException

class DefaultStatRepository(context: Context, name: String) : StatRepository {
    /**
     * Built on first use rather than at construction; Kotlin's lazy initializes it once even when
     * several threads ask for it.
     */
    private val storage = lazy { StatStorage(context, name) }
    /**
     * Kept in send order, because onStatsSent assumes the first stats.size entries are the ones
     * that were sent.
     */
    private val enabledStats: MutableList<SavedStat> = ArrayList()
    /**
     * Held until onStatStatusChanged receives ENABLED or COLLECT_ONLY.
     */
    private val pendingStats: MutableList<SavedStat> = ArrayList()

    fun getStorage(): StatStorage {
        return this.storage.value
    }

    /**
     * Applies the same type filter to both in-memory lists and to the persisted stats, so no
     * disallowed type survives anywhere.
     */
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(this.enabledStats) {
            this.enabledStats.removeAll { stat -> !allowedStatTypes.contains(stat.type) }
        }
        synchronized(this.pendingStats) {
            this.pendingStats.removeAll { stat -> !allowedStatTypes.contains(stat.type) }
        }
        val statStorage: StatStorage = getStorage()
        synchronized(statStorage) {
            AppLogger.logDebug("clearDisallowedStats(allowedStatTypes: " + allowedStatTypes + ")")
            val storedStats = statStorage.loadStats()
            statStorage.saveStats(storedStats.filter { stat -> allowedStatTypes.contains(stat.type) })
        }
    }

    override fun getStats(count: Int): List<Stat> {
        synchronized(this.enabledStats) {
            // take returns a new list with at most count stats from the front; a count above the
            // size returns them all, and a negative count throws IllegalArgumentException.
            return this.enabledStats.take(count)
        }
    }

    override fun saveStats(uploadState: StatsUploader.UploadState, stat: Stat): Boolean {
        AppLogger.logDebugWithArgs(">> DefaultStatRepository::saveStats(stat: " + stat + ") state: " + uploadState)
        // Only a SavedStat can be stored, so any other Stat is rejected with false.
        if (stat !is SavedStat) {
            AppLogger.logDebugWithArgs(">> DefaultStatRepository::appendStats(stat: " + stat + ") invalid stat type")
            return false
        }
        when (uploadState) {
            // A DISABLED stat is dropped and never reaches storage.
            StatsUploader.UploadState.DISABLED -> return false
            StatsUploader.UploadState.PENDING -> {
                synchronized(this.pendingStats) {
                    this.pendingStats.add(stat)
                }
                getStorage().appendStat(stat)
                return true
            }
            StatsUploader.UploadState.ENABLED, StatsUploader.UploadState.COLLECT_ONLY -> {
                synchronized(this.enabledStats) {
                    this.enabledStats.add(stat)
                }
                getStorage().appendStat(stat)
                return true
            }
            else -> return true
        }
    }

    override fun onStatsSent(stats: List<Stat>, e: SendbirdException?) {
        AppLogger.logDebugWithArgs(">> DefaultStatRepository::onStatsSent(stats: " + stats.size + ", e: " + e)
        // When sending failed, the lists and storage are left as they were.
        if (e == null) {
            val remaining: List<SavedStat>
            synchronized(this.enabledStats) {
                remaining = try {
                    // With 10 stats cached and 4 sent, this keeps the 6 that follow. If more stats
                    // were reported than are cached, subList throws and the remaining list becomes
                    // empty.
                    enabledStats.subList(stats.size, enabledStats.size).toList()
                } catch (ignored: Exception) {
                    emptyList()
                }
                this.enabledStats.clear()
                this.enabledStats.addAll(remaining)
                AppLogger.logDebugWithArgs("sent stats: " + stats.size + ", remaining: " + remaining.size + ", cached stat count: " + this.enabledStats.size)
            }
            val lastSentStorage: StatStorage = getStorage()
            val now: Long = Stats.now()
            synchronized(lastSentStorage) {
                AppLogger.logDebug("updateLastSentAt()")
                // Only moves the last-sent time forward, never back.
                if (lastSentStorage.getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < now) {
                    lastSentStorage.getPreferences().edit()
                        .putLong("PREFERENCE_KEY_LAST_SENT_AT", now)
                        .apply()
                }
            }
            val statStorage: StatStorage = getStorage()
            synchronized(statStorage) {
                AppLogger.logDebug("clearStats()")
                val edit: SharedPreferences.Editor = statStorage.getPreferences().edit()
                edit.remove("PREFERENCE_KEY_STATS")
                edit.putInt("PREFERENCE_KEY_STAT_COUNT", 0)
                edit.apply()
            }
            getStorage().saveStats(remaining)
        }
    }

    override fun onStatStatusChanged(uploadState: StatsUploader.UploadState, config: StatConfig) {
        AppLogger.logDebugWithArgs(">> DefaultStatRepository::onStatStatusChanged() stats: " + uploadState)
        when (uploadState) {
            // Also erases the whole preferences file, including the last-sent time.
            StatsUploader.UploadState.DISABLED -> clearAll()
            StatsUploader.UploadState.ENABLED, StatsUploader.UploadState.COLLECT_ONLY -> {
                val pending: List<SavedStat>
                synchronized(this.pendingStats) {
                    // Copied and cleared under the lock so that the enabled list lock is
                    // taken without holding it.
                    pending = this.pendingStats.toMutableList()
                    this.pendingStats.clear()
                }
                for (stat: SavedStat in pending) {
                    // Already in storage; only the in-memory list is updated.
                    synchronized(this.enabledStats) {
                        this.enabledStats.add(stat)
                    }
                }
            }
            else -> {}
        }
    }

    override fun clearAll() {
        synchronized(this.enabledStats) {
            this.enabledStats.clear()
        }
        synchronized(this.pendingStats) {
            this.pendingStats.clear()
        }
        val statStorage: StatStorage = getStorage()
        synchronized(statStorage) {
            AppLogger.logDebug("clearAll()")
            statStorage.getPreferences().edit().clear().apply()
        }
    }

    /**
     * Needs more than batchSize stats: with a batchSize of 20, a count of 20 returns false and a
     * count of 21 goes on to the checks below.
     */
    override fun shouldSend(config: StatConfig, fromAuth: Boolean): Boolean {
        val count = this.enabledStats.size
        AppLogger.logDebugWithArgs(
            "++ DefaultStatRepository appendStatAsJson. count: " + count + " lowerThreshold=" + config.batchSize + ", fromAuth=" + fromAuth)
        if (count <= config.batchSize) {
            return false
        }
        if (fromAuth) {
            // Falls back to now when nothing was ever sent, which makes the interval 0; with a
            // positive minimum interval, the first auth-triggered send is then refused. For
            // example, a sendInterval of 60 gives a minimum of 60000 ms.
            val lastSentAt: Long = getStorage().getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", Stats.now())
            val minInterval: Long = config.sendInterval * 1000L
            val interval: Long = Stats.now() - lastSentAt
            AppLogger.logDebugWithArgs("++ DefaultStatRepository lastSentAt: $lastSentAt, interval: $interval, minInterval: $minInterval")
            if (interval < minInterval) {
                return false
            }
        } else {
            val batchInterval: Int = config.batchInterval
            // A negative batchInterval turns off every send that is not triggered by auth.
            if (batchInterval < 0) {
                return false
            }
            // Outside the configured batch size, send only on every 20th stat.
            if (count != batchInterval && count.mod(20) != 0) {
                return false
            }
        }
        return true
    }

    override fun restorePendingStats() {
        // Restored stats go to the pending list, not the enabled list.
        val restored = getStorage().loadStats()
        synchronized(this.pendingStats) {
            this.pendingStats.addAll(restored)
        }
    }
}
