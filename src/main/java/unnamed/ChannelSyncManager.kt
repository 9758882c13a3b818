/*
 * Coordinates channel syncing per ChannelListSortOrder with two kinds of task: query syncs
 * (ChannelSyncTask2) and changelog syncs (ChannelChangeLogsSync). Until setSyncCompleted2 sets the
 * completion flag, the synced URLs of each order are kept in syncedUrls and persisted to
 * SyncPreferences as comma-joined strings, and the oldest cached channel among them is recomputed
 * under that order's lock. startChannelSync2 registers an event handler, then starts either only
 * the changelog sync of the fastest-completed order or query and changelog syncs for every order
 * in channelSyncs. Each task runs on its own single-thread executor, which is shut down right
 * after submission.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Manages Channel Syncing
 */
class ChannelSyncManager(
    val context: AppContext,
    val apiClient: ChannelDataManager,
    val channelCache: LocalChannelCache,
    val appInfo: StatsUploader
) {
    /**
     * The random suffix makes this instance's handler id distinct; the same id is used to register
     * in startChannelSync2 and unregister in stopChannelSync2.
     */
    val handlerId = "CSM_CONNECTION_HANDLER_ID_${MiscUtils2.randomAlphanumeric()}"
    /**
     * Minimum page size for buildQuery: a base limit of 20 becomes 100, while 150 stays 150.
     */
    val queryLimit = 100

    /**
     * Holds at most one sync task per order; createChannelSync replaces an entry only when the
     * stored task is not RUNNING.
     */
    val channelSyncs = ConcurrentHashMap<ChannelListSortOrder, ChannelSyncTask2>()
    /**
     * One changelog sync per order; startChangelogsSync skips an order whose entry is CREATED or
     * RUNNING.
     */
    val changelogSyncs = ConcurrentHashMap<ChannelListSortOrder, ChannelChangeLogsSync>()
    /**
     * Mirrors the per-order URL strings in SyncPreferences until sync completes.
     */
    val syncedUrls = ConcurrentHashMap<ChannelListSortOrder, MutableSet<String>>()
    /**
     * Read and written only while holding the order's lock in orderLocks.
     */
    val oldestData = ConcurrentHashMap<ChannelListSortOrder, OldestChannelData>()

    // One lock per order, indexed by the order's numValue.
    val orderLocks = Array(ChannelListSortOrder.values().size) { Any() }
    /**
     * Orders whose query sync has been submitted; it is emptied whenever query syncs are stopped.
     */
    val runningOrders = LinkedHashSet<ChannelListSortOrder>()

    /**
     * Stored URLs are reloaded only before completion, because setSyncCompleted2 removes these
     * keys.
     */
    init {
        if (!isSyncCompleted()) {
            // An empty string is skipped; "a,b" becomes the set {a, b}, matching the format
            // onOrderSynced writes.
            SyncPreferences.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")?.apply {
                if (this.isNotEmpty()) {
                    val urls = this.split(",")
                    Logger2.logw(LogTag.CHANNEL_SYNC, "last message : ${urls.joinToString(prefix = "[", postfix = "]")}")
                    syncedUrls[ChannelListSortOrder.LATEST_LAST_MESSAGE] = urls.toMutableSet()
                }
            }
            SyncPreferences.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")?.apply {
                if (this.isNotEmpty()) {
                    val urls = this.split(",")
                    Logger2.logw(LogTag.CHANNEL_SYNC, "chronological : ${urls.joinToString(prefix = "[", postfix = "]")}")
                    syncedUrls[ChannelListSortOrder.CHRONOLOGICAL] = urls.toMutableSet()
                }
            }
            SyncPreferences.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")?.apply {
                if (this.isNotEmpty()) {
                    val urls = this.split(",")
                    Logger2.logw(LogTag.CHANNEL_SYNC, "alpha: ${urls.joinToString(prefix = "[", postfix = "]")}")
                    syncedUrls[ChannelListSortOrder.CHANNEL_NAME_ALPHABETICAL] = urls.toMutableSet()
                }
            }

            // Each order's oldest data is built under the same lock that getOldestData reads with.
            synchronized(orderLocks[ChannelListSortOrder.LATEST_LAST_MESSAGE.numValue]) {
                setupOldestComparisonData(ChannelListSortOrder.LATEST_LAST_MESSAGE)
            }
            synchronized(orderLocks[ChannelListSortOrder.CHRONOLOGICAL.numValue]) {
                setupOldestComparisonData(ChannelListSortOrder.CHRONOLOGICAL)
            }
            synchronized(orderLocks[ChannelListSortOrder.CHANNEL_NAME_ALPHABETICAL.numValue]) {
                setupOldestComparisonData(ChannelListSortOrder.CHANNEL_NAME_ALPHABETICAL)
            }
        } else Logger2.logi(LogTag.CHANNEL_SYNC, "Not loading any synced channel urls. sync is already complete.")
    }

    /**
     * Cancels the channel sync if exists.
     */
    @Synchronized
    fun stopChannelSync2() {
        Logger2.logi(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::stopChannelSync(). sync done: ${isSyncCompleted()}")
        // Stops query syncs, then changelog syncs, then drops the event registration.
        stopQuerySync2()
        stopChangelogsSync2()
        context.services.eventHub.broadcaster.unregister(handlerId)
    }

    /**
     * Starts channel sync if not exists and applies ChangeLogs
     */
    @Synchronized
    fun startChannelSync2() {
        Logger2.logAll(LogTag.CHANNEL_SYNC,
            LogLevel4.DEBUG to ">> ChannelSyncManager::startChannelSync(). useCache: ${context.useCache.get()}, userId: ${context.getCurrentUser()?.data?.userId}",
            LogLevel4.INTERNAL to ">> ChannelSyncManager::startChannelSync(). useCache: ${context.useCache.get()}, disabled: ${false}, userId: ${context.getCurrentUser()?.data?.userId}"
        )
        // When caching is off, all syncing is stopped rather than started.
        if (!context.useCache.get()) {
            stopChannelSync2()
            return
        }
        if (context.isUserMissing()) {
            Logger2.logi(LogTag.CHANNEL_SYNC, "-- return (A user is not exists. Connection must be made first.)")
            stopChannelSync2()
            return
        }

        // The handler is registered before any task starts.
        context.services.eventHub.broadcaster.register(OwnerCallbacks(this), handlerId, true)
        // The contains check tells a missing key apart from a stored 0; a null preferences object
        // also yields null.
        val lastCompleteOrderIdx = SyncPreferences.getPreferences()?.run {
            if (this.contains("KEY_FASTEST_COMPLETED_ORDER")) {
                this.getInt("KEY_FASTEST_COMPLETED_ORDER", 0)
            } else null
        }
        // A stored value that matches no numValue falls back to LATEST_LAST_MESSAGE.
        val lastOrder = if (lastCompleteOrderIdx != null) {
            ChannelListSortOrder.values().firstOrNull { it.numValue == lastCompleteOrderIdx }
                ?: ChannelListSortOrder.LATEST_LAST_MESSAGE
        } else null
        // If sync is complete but no order was stored, the else branch runs: startQuerySync2 then
        // returns early, so only the changelog syncs start.
        if (isSyncCompleted() && lastOrder != null) {
            startChangelogsSync(lastOrder)
        } else {
            // Only orders already placed in channelSyncs by createChannelSync are started; an
            // empty map starts nothing.
            channelSyncs.forEach { (order, sync) ->
                Logger2.logi(LogTag.CHANNEL_SYNC, "order: ${order}, channelSync running: ${sync}")
                // A sync is resubmitted when its order is not marked running or its status is not
                // RUNNING.
                if (!runningOrders.contains(order) || sync.status != BaseSyncTask.SyncStatus.RUNNING) {
                    startQuerySync2(sync, order)
                }
                startChangelogsSync(order)
            }
        }
    }

    /**
     * Starts changelogs sync for [order]
     */
    fun startChangelogsSync(order: ChannelListSortOrder) {
        Logger2.logi(LogTag.CHANNEL_SYNC, "ChannelChangeLogsSync start: $order")
        // A missing entry gives a null status and proceeds; finished or cancelled syncs are
        // replaced.
        if (changelogSyncs[order].let { it?.status == BaseSyncTask.SyncStatus.CREATED || it?.status == BaseSyncTask.SyncStatus.RUNNING }) {
            Logger2.logi(LogTag.CHANNEL_SYNC, "ChannelChangeLogsSync already running: $order")
            return
        }
        // The setters below fix the final filter values sent with the changelog request.
        val changelogsParams = ChannelChangeLogsParams(null, true, true, false, AiAgentChannelFilter.EXCLUDE, ScopeMode.EXCLUDE)
        changelogsParams.includeEmpty = true
        changelogsParams.includeFrozen = true
        // A missing preference is treated as false.
        changelogsParams.includeChatNotification = SyncPreferences.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS") ?: false
        changelogsParams.nodeCollectionsInvitationTypeFilter = AiAgentChannelFilter.INCLUDE
        changelogsParams.scopeModeFilter = ScopeMode.INCLUDE

        val changelogsListener = ChangelogListener(this, order)
        val changeLogsSync = ChannelChangeLogsSync(context, apiClient, changelogsParams, changelogsListener, false)
        changeLogsSync.cacheEnabled = false
        // The sync is stored before submission and removed again if submission throws.
        changelogSyncs[order] = changeLogsSync
        val executor = Executors.newSingleThreadExecutor(NamedThreadFactory5("csm-clse"))
        try {
            executor.submit(ChangelogsSyncTask(changeLogsSync, order, this))
        } catch (e: Exception) {
            Logger2.logw(LogTag.CHANNEL_SYNC, "submit changelogsSync for $order  error: ${Logger2.errorToString(e)}.")
            changelogSyncs.remove(order)
        } finally {
            // Shutdown lets the already-submitted task finish, after which the thread ends.
            executor.shutdown()
        }
    }

    /**
     * Stops and removes changelog query
     */
    fun stopChangelogsSync2() {
        Logger2.logi(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::stopChangelogsSync(). sync done: ${isSyncCompleted()}")
        changelogSyncs.forEach { (_, changeLogsSync) -> changeLogsSync.cancel() }
        // After clearing, a later startChangelogsSync creates fresh syncs.
        changelogSyncs.clear()
    }

    /**
     * Adds the synced channel urls of [order], stores them and refreshes the oldest channel data.
     */
    fun onOrderSynced(order: ChannelListSortOrder, results: List<String>?, collection: List<String>?) {
        val syncDone = isSyncCompleted()
        Logger2.logi(LogTag.CHANNEL_SYNC, "syncDone: $syncDone, order : $order, added : ${results?.size}")
        // Once sync is complete, neither the URL sets nor the stored strings change.
        if (syncDone) return
        // The set is copied, extended and put back instead of being changed in place; duplicate
        // URLs collapse.
        val syncedUrlsByOrder = syncedUrls[order]?.toMutableSet() ?: LinkedHashSet()
        if (results != null) syncedUrlsByOrder.addAll(results)
        syncedUrls[order] = syncedUrlsByOrder
        // Only two orders have their own key; every other order, such as
        // METADATA_VALUE_ALPHABETICAL, is stored under the chronological key.
        val syncKey = when (order) {
            ChannelListSortOrder.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
            ChannelListSortOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
            else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
        }
        // Written comma-joined, the same format the init block splits.
        SyncPreferences.putString(syncKey, syncedUrlsByOrder.toList().joinToString(","))
        synchronized(orderLocks[order.numValue]) {
            setupOldestComparisonData(order)
        }
    }

    /**
     * Builds the query that a channel sync uses, continuing from the stored token of its order.
     */
    fun buildQuery(base: ChannelQuery): ChannelQuery {
        val order = base.order
        val applyingOrder = base.order
        // A missing token becomes an empty string.
        val lastToken = SyncPreferences.getString(ChannelSyncTokenKeys.getChannelSyncTokenKey(order)) ?: ""
        val limit = if (base.limit > queryLimit) base.limit else queryLimit
        val newQuery = ConversationListParams(applyingOrder, ButtonVisibilityFilter.ALL, limit).apply {
            when (applyingOrder) {
                ChannelListSortOrder.METADATA_VALUE_ALPHABETICAL -> nameFilter = base.metaDataOrderKey
                // For LATEST_LAST_MESSAGE, unreadOnly follows the same preference the changelog
                // sync uses for chat notifications.
                ChannelListSortOrder.LATEST_LAST_MESSAGE -> unreadOnly = SyncPreferences.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS") ?: false
                else -> {}
            }
            nodeCollectionFilter = AiAgentChannelFilter.INCLUDE
            modeFilter = ScopeMode.INCLUDE
        }
        val query = ChannelQuery(context, apiClient, newQuery)
        // The query resumes from the token stored for its order.
        query.token = lastToken
        return query
    }

    // Returns the oldest synced channel data for the order.
    fun getOldestData(order: ChannelListSortOrder): OldestChannelData? = synchronized(orderLocks[order.numValue]) {
        oldestData[order]
    }

    /**
     * Stores the data of the oldest synced channel of [order] for later comparisons.
     */
    fun setupOldestComparisonData(order: ChannelListSortOrder) {
        Logger2.logd("setupOldestChannelComparisonData: $order, syncCompleted: ${isSyncCompleted()}")
        // After completion, the stored oldest data is left as it was.
        if (isSyncCompleted()) return
        // URLs that are not in the cache, or whose entry is not a CachedChannel, are dropped.
        val channels = syncedUrls[order]?.mapNotNull { url -> channelCache.getChannel(url) as? CachedChannel } ?: emptyList()
        // The first channel after sorting with the order's comparator counts as the oldest; with
        // no channels, the previous entry is kept.
        val oldest = channels.sortedWith(ChannelOrderComparator(order)).firstOrNull()
        if (oldest != null) {
            oldestData[order] = OldestChannelData(oldest.url, oldest.createdAt, oldest.lastMessageTimestamp(), oldest.name, oldest.metaData)
            Logger2.logDev("new oldest data for $order = ${oldestData[order]}")
        }
    }

    /**
     * Always returns the new task, even when a RUNNING task for the order stays in channelSyncs
     * and this one is not stored.
     */
    @Synchronized
    fun createChannelSync(query: ChannelQuery): ChannelSyncTask2 {
        val channelQuery = buildQuery(query)
        val channelSync = ChannelSyncTask2(context, apiClient, channelQuery, "csm_${query.order}")
        channelSync.useCache = false
        Logger2.logi(LogTag.CHANNEL_SYNC, "createChannelSync. query order: ${query.order}")
        if (channelSyncs[query.order].let { it == null || it.status != BaseSyncTask.SyncStatus.RUNNING }) {
            Logger2.logi(LogTag.CHANNEL_SYNC, "set new channelSync for order: ${query.order}")
            channelSyncs[query.order] = channelSync
        }
        return channelSync
    }

    /**
     * Cancels and removes all channel syncs.
     */
    fun stopQuerySync2() {
        Logger2.logi(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::stopQuerySync(). sync done: ${isSyncCompleted()}")
        // Cancels every query sync and forgets which orders were running.
        channelSyncs.forEach { (_, channelSync) -> channelSync.cancel() }
        channelSyncs.clear()
        runningOrders.clear()
    }

    /**
     * Marks channel sync is done.
     *
     * @param order The order whose sync completed first.
     */
    fun setSyncCompleted2(order: ChannelListSortOrder) {
        Logger2.logi(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::setSyncCompleted() order=$order")
        // The completion flag and the fastest order are written first; the URL strings are then
        // removed and query syncs stopped, while changelog syncs keep running.
        SyncPreferences.putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
        // When getPreferences returns null, the order is not written.
        SyncPreferences.getPreferences()?.edit()?.putInt("KEY_FASTEST_COMPLETED_ORDER", order.numValue)?.apply()
        SyncPreferences.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        SyncPreferences.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        SyncPreferences.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        stopQuerySync2()
    }

    fun startQuerySync2(sync: ChannelSyncTask2, order: ChannelListSortOrder) {
        Logger2.logi(LogTag.CHANNEL_SYNC, ">> ChannelSyncManager::startQuerySync() order=$order. syncCompleted: ${isSyncCompleted()}")
        if (isSyncCompleted()) return
        // An empty set is created so the order has an entry before its first results arrive.
        if (!syncedUrls.containsKey(order)) syncedUrls[order] = HashSet()
        // Marked running before submission, so startChannelSync2 does not resubmit it.
        runningOrders.add(order)

        val executor = Executors.newSingleThreadExecutor(NamedThreadFactory5("csm-cse"))
        try {
            executor.submit(ChannelSyncTask(sync, this, order))
        } catch (e: Exception) {
            Logger2.logw(LogTag.CHANNEL_SYNC, "submit channelSync for $order error: ${Logger2.errorToString(e)}.")
            // On a failed submit, a fresh task is built from the same query; it replaces the
            // stored one unless that one is RUNNING.
            createChannelSync(sync.query)
            runningOrders.remove(order)
        } finally {
            executor.shutdown()
        }
    }

    /**
     * You can check if a chat room sync is completed.
     */
    fun isSyncCompleted(): Boolean =
        SyncPreferences.getBoolean("KEY_CHANNEL_SYNC_COMPLETE") ?: false
}
