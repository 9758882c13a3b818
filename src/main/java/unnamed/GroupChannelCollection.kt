/*
 * Keeps a live set of group channels for one query and applies channel events to it. Event
 * callbacks drop non-group channels and submit work to the collection's executor. upsertChannels
 * sorts each channel into add, update or delete, then updates the cache sync, the repository's
 * synced URL set and the in-memory set, and returns results that notifyApplyResults passes to the
 * handler. Paging goes through loadMore2 and changelog syncing through requestChangeLogs2, and
 * cleanUp2 stops both executors. The channelSet monitor guards the set and lastChannelInfo.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class GroupChannelCollection(
    api: ApiClient,
    channelManager: ChannelManager2,
    statsCollector: StatsUploader,
    dataSourceFacade: ContentValuesMapper2,
    name: String,
    val config: GroupChannelListQuery
) : ChannelCollectionBase(api, channelManager, statsCollector, dataSourceFacade, name) {
    /**
     * Holds the query, the synced URL set and the running changelog sync, which requestChangeLogs2
     * replaces and cleanUp2 disposes.
     */
    val channelRepository = ChannelRepository(api, channelManager, config)
    // Executors
    val executor = SerialExecutor(ThreadNames.create("gcc-w"))
    /**
     * Starts true and cleanUp2 sets it false; hasMoreChannels reads it but reports false once the
     * collection is disposed.
     */
    val hasMore = AtomicBoolean(true)
    val changelogToken = AtomicReference("")
    /**
     * Base timestamp for changelog requests, set by updateChangelogBaseTs.
     */
    val changelogBaseTs = SyncTimestampStore(0L)
    /**
     * Receiver of change notifications; notifyApplyResults sends nothing while it is null, and
     * cleanUp2 clears it.
     */
    var handler: LifecycleCallbacks4? = null
    /**
     * Unordered hash set of loaded channels; ordering is applied only when getChannels copies and
     * sorts it.
     */
    val channelSet = HashSet<GroupChannel>()
    /**
     * Summary of the last channel in sorted order, recomputed under the set's monitor after
     * channels are added, updated or deleted; upsertChannels passes it to the action calculation.
     */
    var lastChannelInfo: ChannelInfo? = null
    /**
     * onAuthenticated2 clears it atomically and, only if it was set, loads one more page.
     */
    val needMore = AtomicBoolean()
    val requestingChangeLogs = AtomicBoolean(false)

    /**
     * Runs before channelSorter below is assigned, because Kotlin runs initializers and init
     * blocks in declaration order.
     */
    init {
        setState(CacheState.CREATED)
        initialize()
    }

    val channelSorter = ChannelComparator(config.order)

    override fun onAuthenticating2(freshConnection: Boolean) {
        Logger2.info(">> GroupChannelCollection::onAuthenticating().")
    }

    override fun onAuthenticated2() {
        Logger2.info(">> GroupChannelCollection::onAuthenticated()")
        Logger2.trace("++ GroupChannelCollection::checkChanges(). needMore: ${needMore.get()}")

        // Only a live collection resumes work after authentication: at most one pending page load,
        // then a changelog request whose events are not ignored.
        if (!isLive) return
        if (needMore.getAndSet(false)) {
            loadMore2(AuthenticatedTask(this))
        }
        requestChangeLogs2(ignoreEvent = false, listener = null)
    }

    override fun onDisconnected2(permanently: Boolean) {
        Logger2.info(">> GroupChannelCollection::onDisconnected().")
    }

    /**
     * Only group channels are handled; applying the change is left to a task on the collection's
     * executor rather than the calling thread.
     */
    override fun onChannelChanged(channel: BaseChannel, channelEvent: ChannelEvent, chatEvent: ChatEvent) {
        if (channel !is GroupChannel) {
            return
        }

        ExecutorUtil.submit(
            executor,
            ApplyChannelChanged(
                channel,
                channelEvent,
                chatEvent,
                this
            )
        )
    }

    override fun onChannelUpdated(channel: BaseChannel, channelEvent: ChannelEvent, chatEvent: ChatEvent) {
        if (channel !is GroupChannel) {
            return
        }

        ExecutorUtil.submit(
            executor,
            ChannelUpdated(
                channel,
                channelEvent,
                chatEvent,
                this
            )
        )
    }

    /**
     * Keeps only group channels, and a batch with none submits no task.
     */
    override fun onChannelsChanged(channelEvent: ChannelEvent, chatEvent: ChatEvent, channels: List<BaseChannel>) {
        val items = ArrayList<GroupChannel>()
        for (item in channels) {
            if (item is GroupChannel) {
                items.add(item)
            }
        }

        if (items.isEmpty()) {
            return
        }

        ExecutorUtil.submit(
            executor,
            ChannelsChangedTask(
                channelEvent,
                chatEvent,
                this,
                items
            )
        )
    }

    /**
     * Events for non-group feeds are ignored.
     */
    override fun onChannelEvent(channelEvent: ChannelEvent, chatEvent: ChatEvent, channelUrl: String, type: FeedType) {
        if (type != FeedType.GROUP) {
            return
        }

        ExecutorUtil.submit(
            executor,
            TaskCallable(
                this,
                channelUrl,
                channelEvent,
                chatEvent
            )
        )
    }

    /**
     * Everything runs under sendbirdLock: the handler is cleared first so later notifications find
     * none. Queued tasks are cancelled and the executor shut down, then the repository's URLs,
     * changelog sync and executor are disposed, and hasMore is set false.
     */
    override fun cleanUp2(totalClean: Boolean) {
        synchronized(sendbirdLock) {
            Logger2.trace(">> GroupChannelCollection::cleanUp($totalClean)")
            super.cleanUp2(totalClean)

            handler = null
            executor.cancelAll(true)
            executor.shutdown()

            val repository = channelRepository
            Logger2.trace(">> ChannelRepository::dispose()")
            repository.syncedChannelUrls.clear()
            repository.changeLogsSync?.stop()
            repository.changeLogsSync?.stop()
            repository.changeLogsSync = null
            repository.executor.shutdownNow()

            hasMore.set(false)
        }
    }

    /**
     * An empty list returns empty results without touching any state. Otherwise each channel's
     * action is computed from the sort order, lastChannelInfo, whether more pages exist, whether
     * the set is empty, whether the query matches and whether the set already holds it. The three
     * groups are then applied: added, updated, then deleted.
     */
    fun upsertChannels(source: ChannelEvent, detail: ChatEvent, channels: List<GroupChannel>): GroupChannelUpsertResults {
        Logger2.debug("source: $source, detail: $detail, channels: $channels")
        if (channels.isEmpty()) {
            return GroupChannelUpsertResults(source, detail, emptyList(), emptyList(), emptyList())
        }

        // groupBy keeps input order within each group and omits actions with no channels, hence
        // the orEmpty calls below.
        val actions = channels.groupBy {
            ChannelUpdateActions.calculateUpdateAction(
                ChannelUpdateParams(
                    config.order,
                    it,
                    lastChannelInfo,
                    hasMoreChannels(),
                    channelSet.isEmpty(),
                    { channel: GroupChannel -> config.matches(channel) },
                    { channel: GroupChannel -> synchronized(channelSet) { channelSet.contains(channel) } },
                )
            )
        }
        val added = actions[ChannelUpdateAction.ADD].orEmpty()
        val updated = actions[ChannelUpdateAction.UPDATE].orEmpty()
        val deleted = actions[ChannelUpdateAction.DELETE].orEmpty()

        // Cache sync is scheduled only when the sync manager is enabled, with added and updated
        // URLs together and deleted URLs separately.
        if (!ChatCore.channelCacheManager().syncManager.isDisabled()) {
            ChatCore.channelCacheManager().scheduleSync(
                config.order,
                (updated + added).map { it.url },
                deleted.map { it.url },
            )
        }

        // Keeps the repository's set of synced channel URLs in step with the collection.
        actions.forEach { (action, list) ->
            val urls = list.map { it.url }
            val syncedUrls = channelRepository.syncedChannelUrls
            // Updates leave the synced URL set unchanged, since those URLs are already in it or
            // were never added.
            when (action) {
                ChannelUpdateAction.ADD -> syncedUrls.addAll(urls)
                ChannelUpdateAction.DELETE -> syncedUrls.removeAll(urls)
                else -> {}
            }
        }

        addChannels(added)

        Logger2.trace("updating channels: ${updated.size}")
        if (updated.isNotEmpty()) {
            synchronized(channelSet) {
                // Remove-then-add swaps the stored objects for the new ones, because HashSet.add
                // keeps an existing equal element. If none of the updated channels was in the set,
                // none is inserted; if at least one was, all are added.
                if (channelSet.removeAll(updated.toSet())) {
                    channelSet.addAll(updated)
                }
                lastChannelInfo = getChannels().lastOrNull()?.let {
                    ChannelInfo(it.orderValue, it.createdAt, it.getValidLastMessage(), it.name, it.url)
                }
            }
        }

        // Also removes the deleted channels from the local data source.
        deleteChannels(deleted)

        val result = GroupChannelUpsertResults(
            source,
            detail,
            added,
            updated,
            deleted
        )
        Logger2.debug("upsert result when last channel is not included: $result")
        return result
    }

    /**
     * Sends nothing unless the collection is live and has a handler. Added channels trigger
     * onCancel, updated ones onEnd, and deletions a NotifyDeleted callback with the deleted URLs.
     */
    fun notifyApplyResults(ac: GroupChannelUpsertResults) {
        Logger2.debug("notifyCacheApplyResults(result: $ac) isLive=$isLive, handler=$handler")

        if (isLive && handler != null) {
            val added = ac.addedChannels
            val updated = ac.updatedChannels
            val cache = ac.channelCache

            // Apply added
            if (added.isNotEmpty()) {
                Logger2.info("notify added[${cache.name}]: ${added.size}")

                ThreadUtilsKt.dispatchCallback({ callbacks: LifecycleCallbacks4 ->
                    callbacks.onCancel()
                    Unit
                }, handler)
            }

            // Apply updated
            if (updated.isNotEmpty()) {
                Logger2.info("notify updated[${cache.name}]: ${updated.size}")

                ThreadUtilsKt.dispatchCallback({ callbacks: LifecycleCallbacks4 ->
                    callbacks.onEnd()
                    Unit
                }, handler)
            }

            // Apply deleted
            if (ac.deletedChannels.isNotEmpty()) {
                Logger2.info("notify deleted[${cache.name}]: ${ac.deletedChannels}")

                val deletedUrls = ac.deletedChannels.map { it.url }
                if (isLive) {
                    ThreadUtilsKt.dispatchCallback(
                        NotifyDeleted(
                            cache,
                            deletedUrls
                        ),
                        handler
                    )
                }
            }

            if (added.isNotEmpty()) {
                // Do nothing.
            } else if (updated.isNotEmpty()) {
                // Do nothing.
            } else if (ac.deletedChannels.isNotEmpty()) {
                // Do nothing.
            }
        }
    }

    /**
     * With no channels, the stored base timestamp is used, and a missing or zero value leaves the
     * current one. Otherwise only the first channel counts. Example: created at 100 with a valid
     * last message at 250, LATEST_LAST_MESSAGE order gives 250, and any other order, or no valid
     * last message, gives 100.
     */
    fun updateChangelogBaseTs(channels: ArrayList<GroupChannel>) {
        if (channels.isEmpty()) {
            val baseTs = SyncPreferences.prefs.getLong("KEY_CHANGELOG_BASE_TS")
            Logger2.debug("changelogBaseTs=%s", baseTs)
            if (baseTs != null && baseTs != 0L) {
                changelogBaseTs.set(baseTs)
            }
            return
        }

        val channel = channels[0]
        if (config.order == ChannelListSortOrder.LATEST_LAST_MESSAGE) {
            val lastMessage = channel.getValidLastMessage()
            if (lastMessage != null) {
                Logger2.debug("===== last message=${lastMessage.getMessage()}, createdAt=${lastMessage.createdAt}")
                changelogBaseTs.set(lastMessage.createdAt)
                return
            }
        }
        changelogBaseTs.set(channel.createdAt)
    }

    fun addChannels(channels: List<GroupChannel>) {
        Logger2.trace("adding channels: ${channels.size}")

        if (channels.isEmpty()) {
            return
        }

        synchronized(channelSet) {
            // Remove-then-add replaces equal channels already stored with the new objects, since
            // HashSet.add keeps the existing element.
            channelSet.removeAll(channels.toSet())
            channelSet.addAll(channels)
            lastChannelInfo = getChannels().lastOrNull()?.let {
                ChannelInfo(it.orderValue, it.createdAt, it.getValidLastMessage(), it.name, it.url)
            }
        }
    }

    /**
     * Returns false for an empty list without touching storage. Otherwise the data source rows are
     * removed first, then the set entries, and the result tells whether the set changed.
     */
    fun deleteChannels(channels: List<GroupChannel>): Boolean {
        Logger2.trace("deleting channels: ${channels.size}")

        if (channels.isEmpty()) {
            return false
        }

        ChatCore.channelCacheManager().channelDataSource.removeGroupChannels(channels.map { it.url })

        synchronized(channelSet) {
            val result = channelSet.removeAll(channels.toSet())
            lastChannelInfo = getChannels().lastOrNull()?.let {
                ChannelInfo(it.orderValue, it.createdAt, it.getValidLastMessage(), it.name, it.url)
            }
            return result
        }
    }

    /**
     * Returns an empty list once disposed. Otherwise the set is copied under its monitor and
     * sorted outside it, so callers get a sorted snapshot, not the live set.
     */
    fun getChannels(): List<GroupChannel> {
        if (isDisposed) {
            return emptyList()
        }

        val channels: List<GroupChannel>
        synchronized(channelSet) {
            channels = channelSet.toList()
        }
        return channels.sortedWith(channelSorter)
    }

    fun hasMoreChannels(): Boolean {
        if (isDisposed) {
            return false
        }

        return hasMore.get()
    }

    fun loadMore2(callback: ChannelsCallback) {
        val sb = java.lang.StringBuilder(">> GroupChannelCollection::loadMore(")
            .append(name)
            .append("). hasMore: ")
            .append(hasMoreChannels())
            .append(", disposed: ")
            .append(isDisposed)
            .append(", first: ")

        // First and last follow the hash set's iteration order, not the sort order, and are only
        // logged.
        val first = synchronized(channelSet) { channelSet.firstOrNull() }
        val builder = sb.append(if (first != null) first.name to first.url else null).append(", last: ")
        val last = synchronized(channelSet) { channelSet.lastOrNull() }
        Logger2.trace(builder.append(if (last != null) last.name to last.url else null).toString())

        // With no more pages, the callback gets an empty list; when disposed, it gets a null list
        // and an exception with code 800600. In both cases no task is queued.
        if (!hasMoreChannels() || isDisposed) {
            ThreadUtilsKt.dispatchCallback({ cb: ChannelsCallback ->
                if (isDisposed) {
                    cb.onResult(
                        null,
                        SendbirdException("Collection has been disposed.", 800600)
                    )
                } else {
                    cb.onResult(emptyList(), null)
                }
                Unit
            }, callback)
            return
        }

        val task = LoadMoreTask(
            this,
            callback
        )
        ExecutorUtil.submit(executor, task)
    }

    fun requestChangeLogs2(ignoreEvent: Boolean, listener: ChangeLogsListener?) {
        Logger2.trace("++ GroupChannelCollection::requestChangeLogs(), ignoreEvent: $ignoreEvent")
        // Set before the sync is built and the task is queued.
        requestingChangeLogs.set(true)

        val changeLogsHandler = ChangeLogsHandler(this)
        val changeLogsCallback = ChangeLogsCallback(
            this,
            ignoreEvent,
            listener
        )

        val repository = channelRepository
        Logger2.trace(">> ChannelRepository::requestChangeLogs()")
        val api = repository.api
        val manager = repository.channelManager
        val query = repository.query
        // Changelog parameters copy the repository query's filters, and forCollection marks them
        // for collection use.
        val params = ChangeLogsParams(
            query.getCustomTypes(),
            query.includeEmpty,
            query.includeFrozen,
            query.includeMetaData,
            query.includeChatNotification,
            query.includeLeft
        )
        params.forCollection = true
        val sync = ChangeLogsSync(api, manager, params, changeLogsHandler, true)
        // The previous sync is stopped before the new one is stored, so the repository keeps a
        // single current sync.
        repository.changeLogsSync?.stop()
        repository.changeLogsSync = sync
        ExecutorUtil.execute(repository.executor, ChangeLogsTask(repository, changeLogsCallback))
    }
}
