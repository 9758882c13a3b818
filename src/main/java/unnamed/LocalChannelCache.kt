/*
 * Keeps channels in a concurrent in-memory map keyed by URL, with a database behind it reached
 * through addDbJob tasks. Upserts can write to memory, to disk or to both. Reads check the map
 * first without locking; on a miss they take cacheLock and check again before loading from the
 * database. cacheChannel decides which instance is kept for each URL: when a second instance of a
 * known URL arrives, its JSON is merged into the cached instance through updateChannelPayload
 * instead of replacing it. Subscribers added through subscribe receive the broadcasts sent by
 * resetMessageChunk2.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LocalChannelCache(
    override val cacheHolder: AppContext,
    override val dbStatus: MediaCodecFactory,
    private val channelFactory: DelegatingFunction2,
) : BaseDataSource2(dbStatus), DataSource2<ChannelSubscriber>,
    ConnectivityListener {

    /**
     * Reports no storage references to migrate.
     */
    override val migratableChannels: Set<DataSourceRef<DiskCacheStorage>>
        get() = emptySet()

    /**
     * Fetched from dbStatus on each access rather than stored.
     */
    override val dao: Dao
        get() = dbStatus.dao()

    /**
     * Channels by URL. Reads happen with or without cacheLock, but cacheChannel adds new entries
     * only while holding it.
     */
    private val channelCache = ConcurrentHashMap<String, BaseChannel>()
    /**
     * Reentrant, so methods that already hold it, such as createOrUpdateChannel2 and the upserts,
     * can call getChannelOrLoad or cacheChannel, which lock again, without deadlocking.
     */
    private val cacheLock = ReentrantLock()

    /**
     * Delivers events to subscribers registered through subscribe; only resetMessageChunk2
     * broadcasts on it.
     */
    private val eventSubject = EventBroadcaster<ChannelSubscriber>()

    /**
     * Returns the cached instance when present. On a miss it returns null unless loadFromDb is
     * true and the DB cache is enabled; in that case it loads the channel from the database under
     * the lock and caches it.
     */
    override fun getChannelOrLoad(channelUrl: String, loadFromDb: Boolean): BaseChannel? {
        val cachedChannel = channelCache[channelUrl]
        if (cachedChannel != null) return cachedChannel

        if (!loadFromDb || !cacheHolder.dbCacheEnabled.get()) return null

        return cacheLock.withLock {
            // Checked again because another thread may have cached this URL between the unlocked
            // read and taking the lock.
            val existingChannel = channelCache[channelUrl]
            if (existingChannel != null) return@withLock existingChannel

            // A null load result means the channel is not on disk, so nothing is cached and null
            // is returned.
            val channel =
                addDbJob(null, ChannelLoadTask(channelUrl)) as BaseChannel? ?: return@withLock null
            // The return value can be ignored: under the lock, with the URL absent, cacheChannel
            // stores this same instance.
            cacheChannel(channel)
            channel
        }
    }

    /**
     * Builds a channel with channelFactory when the URL is neither cached nor on disk; such a new
     * channel is not cached here. Otherwise it applies the payload to the existing instance,
     * following the dirty rule of updateChannelPayload.
     */
    @Throws(SendbirdException::class)
    fun createOrUpdateChannel2(
        channelType: FeedType,
        payload: JsonObject,
        dirty: Boolean,
    ): BaseChannel {
        cacheLock.withLock {
            val channelUrl = payload.getRequiredString("channel_url")
            Logger2.d(">> LocalCacheManager::createOrUpdateChannel() channel type=$channelType, channel url=$channelUrl, dirty=$dirty")
            val channel = getChannelOrLoad(channelUrl, true)
            return if (channel == null) {
                channelFactory.invoke(channelType, payload) as BaseChannel
            } else {
                updateChannelPayload(channel, payload, dirty)
                channel
            }
        }
    }

    /**
     * Reads straight from the database whether or not dbCacheEnabled is set, and leaves the memory
     * map untouched.
     */
    fun getChannelFromDb(channelUrl: String): BaseChannel? =
        addDbJob(null, ChannelLoadTask(channelUrl)) as BaseChannel?

    /**
     * Cache channel into memory, without inserting to disk
     */
    fun cacheChannel(channel: BaseChannel): BaseChannel {
        // With the memory cache disabled, the argument is returned unchanged and nothing is
        // stored.
        if (cacheHolder.isMemoryCacheDisabled()) return channel
        val channelHash = System.identityHashCode(channel)

        // ensure only single instance of channel is cached
        val chId =
            channelCache[channel.getUrl()] ?: cacheLock.withLock {
                // Checked again under the lock so that two threads caching the same URL cannot
                // both insert; the second thread gets the first thread's instance.
                channelCache[channel.getUrl()] ?: channel.also {
                    channelCache[channel.getUrl()] = it
                }
            }
        val chIdHash = System.identityHashCode(chId)
        Logger2.d("channel: ${chId.getUrl()}, previous: $chIdHash, new: $channelHash")
        // The instances are compared by identity, not by equals. Example: A is cached and B
        // arrives for the same URL, so A is updated from B's JSON and A is returned. Holders of A
        // then see the new state.
        if (chIdHash != channelHash) {
            Logger2.d("different instance case: (${channel.getUrl()}, ${channel.getName()})")
            updateChannelPayload(chId, BaseChannel.toJson(channel), channel.dirty)
        }
        // Callers must use this return value, which may be a different object from the argument.
        return chId
    }

    /**
     * Get all the cached channels
     */
    fun getAllChannels(): List<BaseChannel> = channelCache.values.toList()

    /**
     * Insert/update channel to database, save channel in cache map
     */
    fun upsertChannel2(channel: BaseChannel, upsertType: CacheStorage): BaseChannel {
        // The whole upsert runs under cacheLock.
        cacheLock.withLock {
            Logger2.d(">> ChannelDataSource::upsertChannel(), channel url: ${channel.getUrl()}, type: ${channel.getChannelType()}, upsertType: $upsertType")
            return when (upsertType) {
                // Memory only; returns the instance kept in the map.
                CacheStorage.MEMORY -> cacheChannel(channel)

                CacheStorage.DB -> {
                    // The map is touched only when the URL is already cached, and then B is merged
                    // into the cached instance. An uncached channel is persisted without being
                    // added to memory.
                    val existingChannel = channelCache[channel.getUrl()]
                    val newChannel = if (existingChannel != null) cacheChannel(channel) else channel
                    // Only group or feed channels are written to disk, and only while the DB cache
                    // is enabled.
                    if (!newChannel.isGroupOrFeedChannel() || !cacheHolder.dbCacheEnabled.get())
                        return newChannel

                    // Persists the resolved instance, which after merging may be the older cached
                    // object rather than the argument.
                    addDbJob(true) { dao: DiskCacheStorage -> dao.sizeOf(newChannel) }
                    return newChannel
                }

                CacheStorage.MEMORY_AND_DB -> {
                    // Caches first, then persists the kept instance under the same group-or-feed
                    // and DB-enabled conditions.
                    val newChannel = cacheChannel(channel)
                    if (!newChannel.isGroupOrFeedChannel() || !cacheHolder.dbCacheEnabled.get())
                        return newChannel

                    addDbJob(true) { dao: DiskCacheStorage -> dao.sizeOf(newChannel) }
                    return newChannel
                }
            }
        }
    }

    /**
     * Insert/update channels to database, save channels in cache map
     */
    fun upsertChannels2(
        channels: List<BaseChannel>,
        upsertType: CacheStorage,
    ): List<BaseChannel> {
        // Batch version of upsertChannel2. Its disk paths queue one task for the whole list
        // without checking channel type or dbCacheEnabled at this point.
        cacheLock.withLock {
            // Identity hashes in the log tell apart separate instances of the same channel.
            Logger2.d(
                ">> ChannelDataSource::upsertChannels() ${channels.size}, ${
                    channels.map {
                        System.identityHashCode(
                            it
                        )
                    }
                }"
            )
            return when (upsertType) {
                CacheStorage.MEMORY -> channels.map { cacheChannel(it) }
                CacheStorage.DB -> {
                    // Same rule as the single-channel DB path: a channel is merged only when its
                    // URL is already cached.
                    val newChannels = channels.map {
                        val existingChannel = channelCache[it.getUrl()]
                        val newChannel = if (existingChannel != null) cacheChannel(it) else it
                        newChannel
                    }

                    // The batch insert task receives the resolved list and this data source.
                    addDbJob(true, ChannelBatchInsertTask(newChannels, this))
                    return newChannels
                }

                CacheStorage.MEMORY_AND_DB -> {
                    val newChannels = channels.map {
                        cacheChannel(it)
                    }

                    // This path uses a replace task, while the DB path uses an insert task.
                    val job = ChannelBatchReplaceTask(newChannels, this)
                    addDbJob(true, job)
                    return newChannels
                }
            }
        }
    }

    /**
     * Acts only on URLs already in the memory map and skips the others without loading them. Each
     * channel passes through withNodeContent, which broadcasts ApplyConfigAction and then resets
     * the message chunk. All channels found are then upserted to memory and disk as one batch.
     */
    fun resetMessageChunk2(channelUrls: List<String>) {
        Logger2.d(">> ChannelDataSource::resetMessageChunk(). channels size: ${channelUrls.size}")
        val channels = channelUrls.mapNotNull { url -> channelCache[url].takeIf { it != null } }
        channels.forEach { channel ->
            channel.withNodeContent { groupChannel: GroupChannel ->
                eventSubject.broadcast(ApplyConfigAction(channel))
                groupChannel.resetMessageChunk(null)
            }
        }
        upsertChannels2(channels, CacheStorage.MEMORY_AND_DB)
    }

    override fun subscribe(subscriber: ChannelSubscriber) {
        eventSubject.subscribe(subscriber)
    }

    companion object {
        /**
         * Updates a channel in place from a payload and copies the payload's dirty flag onto it. A
         * dirty payload never overwrites a clean channel: the method returns early when dirty is
         * true and channel.dirty is false, and applies the payload in the other three cases. The
         * payload is applied only when the runtime class matches the channel type: ChannelItem for
         * OPEN, ChannelRecord for FEED, GroupChannel for GROUP. Any other combination is ignored.
         */
        @JvmStatic
        fun updateChannelPayload(channel: BaseChannel, payload: JsonObject, dirty: Boolean) {
            Logger2.d("updateChannelPayload. channel dirty: ${channel.dirty}, payload dirty: $dirty")
            if (dirty && !channel.dirty) {
                return
            }
            when (channel.getChannelType()) {
                FeedType.OPEN -> {
                    when (channel) {
                        is ChannelItem -> {
                            channel.updateFromJson(payload, false)
                            channel.dirty = dirty
                        }
                    }
                }

                FeedType.FEED -> {
                    when (channel) {
                        is ChannelRecord -> {
                            channel.updateFromJson(payload, false)
                            channel.dirty = dirty
                        }
                    }
                }

                FeedType.GROUP -> {
                    when (channel) {
                        is GroupChannel -> {
                            // For an ephemeral, clean payload, the channel's own last message and
                            // unread counts are first written into the caller's payload.
                            // updateFromJson then applies the channel's current values instead of
                            // the payload's.
                            if (payload.getBoolean("is_ephemeral", false) && !dirty) {
                                // Only a valid last message is carried over; without one, the
                                // payload's last_message is left as it came.
                                channel.getValidLastMessage()?.let {
                                    payload.add("last_message", it.toJson())
                                }
                                payload.addValue(channel.unreadMessageCount, "unread_message_count")
                                payload.addValue(channel.unreadMentionCount, "unread_mention_count")
                            }
                            channel.updateFromJson(payload, false)
                            channel.dirty = dirty
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
