/*
 * Sits in front of the message, channel and user data sources and the two sync managers, and
 * routes each call to the right one. Construction gives every part the same ApiClient and
 * MediaCodecFactory scope, lets the channel cache build instances through the channel repository,
 * and subscribes a chunk-reset handler. A batch of messages goes to message storage first, then to
 * the user memory cache, then to ChannelEventListener handlers, and last to the user DB. Batch
 * channel creation, pending-message removal and user memory-cache access run under
 * channelCache.cacheLock, messageDataSource.lock and userDataSource.lock respectively.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock

internal class DataSourceFacade(
    context: ApiClient,
    connectionListener: ConnectionListener,
    channelRepository: ChannelRepository,
    mainScope: MediaCodecFactory,
    statsUploader: StatsUploader,
    eventHandler: EventHandler
) : DataSource2 {

    private val context: ApiClient = context
    private val connectionListener: ConnectionListener = connectionListener
    private val channelRepository: ChannelRepository = channelRepository
    private val mainScope: MediaCodecFactory = mainScope
    val messageDataSource: MessageDataSource
    val channelCache: LocalChannelCache
    val userDataSource: UserDataSource
    private val channelSyncManager: ChannelSyncManager
    private val messageSyncManager: MessageSyncManager
    private val eventHandler: EventHandler = eventHandler
    private val isRunning: AtomicBoolean = AtomicBoolean(false)
    /**
     * Maximum local cache size, taken from the client options' localCacheConfig.maxSize and
     * converted with ByteUnit.MEGABYTE.
     */
    private val cacheLimitBytes: Long = ByteUnit.MEGABYTE.toByte(context.options.localCacheConfig.maxSize)
    private val cacheLimitMonitor: CacheMonitor = CacheMonitor()

    /**
     * channelCache is built before channelSyncManager because the sync manager takes it as its
     * localCacheManager.
     */
    init {
        val mainDispatcher = mainScope

        messageDataSource = MessageDataSource(
            context = context,
            mainScope = mainDispatcher
        )

        channelCache = LocalChannelCache(
            context = context,
            mainScope = mainDispatcher,
            channelFactory = channelRepository::createChannelInstance
        )

        userDataSource = UserDataSource(
            context = context,
            mainScope = mainDispatcher
        )

        channelSyncManager = ChannelSyncManager(
            context = context,
            channelRepository = channelRepository,
            localCacheManager = channelCache,
            statsUploader = statsUploader
        )

        // The repository fills the messageDataSource slot and the stats uploader fills the
        // eventHandler slot; the facade's own eventHandler is not handed over.
        messageSyncManager = MessageSyncManager(
            context = context,
            messageDataSource = channelRepository,
            eventHandler = statsUploader
        )

        // The handler is handed this facade, so it is created last, after every field above has
        // been assigned.
        val chunkResetHandler = MessageChunkResetHandler(this)

        channelCache.subscribe(chunkResetHandler)
    }

    /**
     * Returns only whether the message cache write happened. Listeners get just the entries whose
     * action is not NOTHING.
     */
    fun upsertMessages2(
        channel: BaseMessage2,
        messages: List<BaseMessage3>
    ): Boolean {
        // Update messages to db cache
        val (isUpserted, messageEntries) = upsertMessagesToCache(channel, messages)

        // Update users to mem cache
        val userCacheParams = messages.mapNotNullTo(ArrayList()) {
            // Messages without a sender are skipped. lastUpdatedAt is the later of createdAt and
            // updatedAt: createdAt 100 with updatedAt 250 gives 250, and updatedAt 0 gives 100.
            it.sender?.let { sender ->
                UserCacheParams(
                    channel = channel,
                    user = sender,
                    lastUpdatedAt = if (it.createdAt < it.updatedAt) it.updatedAt else it.createdAt
                )
            }
        }
        // The memory cache is filled before listeners run, and the DB write for the same users
        // waits until after them.
        upsertUsers2(userCacheParams, CacheMode.MEMORY)

        // Notify listeners
        eventHandler.invoke<ChannelEventListener> { handler ->
            messageEntries.forEach { handler.onMessageResult(it) }
        }

        // Update users to db cache later
        upsertUsers2(userCacheParams, CacheMode.DB)

        return isUpserted
    }

    /**
     * With MEMORY_AND_DB, memory is written first and the DB call's result is returned, because a
     * when branch yields its last expression. Any other mode hits Assertions.fail() and returns
     * null.
     */
    fun upsertUsers2(
        users: ArrayList<UserCacheParams>,
        type: CacheMode
    ): List<CurrentUser>? {
        AppLogger2.debug(">> UserDataSource::upsertUsers(), userUpsertType: $type")
        return when (type) {
            CacheMode.MEMORY -> {
                userDataSource.upsertUserToMemCache2(users)
            }
            CacheMode.DB -> {
                userDataSource.upsertUsersToDb2(users)
            }
            CacheMode.MEMORY_AND_DB -> {
                userDataSource.upsertUserToMemCache2(users)
                userDataSource.upsertUsersToDb2(users)
            }
            else -> {
                Assertions.fail()
                null
            }
        }
    }

    /**
     * Only the senders are stored, in both memory and DB. The messages themselves are not written
     * here.
     */
    fun upsertMessagesToMemoryAndDb(
        channel: BaseMessage2,
        messages: List<BaseMessage3>
    ) {
        /* upsert user info from messages to local */
        val userCacheParams = messages.mapNotNullTo(ArrayList()) {
            it.sender?.let { sender ->
                UserCacheParams(
                    channel = channel,
                    user = sender,
                    lastUpdatedAt = if (it.createdAt < it.updatedAt) it.updatedAt else it.createdAt
                )
            }
        }
        upsertUsers2(userCacheParams, CacheMode.MEMORY_AND_DB)
    }

    fun scheduleSync(order: ChannelListOrder, channelUrls: List<String>, otherChannelUrls: List<String>) {
        channelSyncManager.onOrderSynced(order, channelUrls, otherChannelUrls)
    }

    /**
     * Works on clones, so the callers' messages keep their own status. Messages for which
     * cloneMessage returns null are dropped. The clones are grouped by channel URL into a single
     * DB job, and the entries built from the clones are returned.
     */
    fun markMessagesFailed(messages: List<BaseMessage3>): List<MessageEntry> {
        AppLogger2.debug(">> messages size: $messages")

        // Clone messages and set send status to fail
        val messageClones = messages.mapNotNull {
            BaseMessage3.cloneMessage(it)?.apply {
                sendStatus = SendStatus.FAILED
                isOperatorMessage = false
            }
        }

        // Update failed messages to cache
        val messagesMap = messageClones.groupBy { it.channelUrl }
        messageDataSource.addDbJobForced2(
            checkAddJob = true,
            forced = false,
            MessageMapLambda(messagesMap)
        )

        return messageDataSource.toEntries(messageClones)
    }

    @Throws(SendbirdException::class)
    fun createChannel(
        channelType: ChannelType,
        data: JsonObject,
        upsert: Boolean
    ): BaseMessage2 {
        // SendbirdException from the channel cache propagates to the caller unchanged.
        return channelCache.createOrUpdateChannel2(channelType, data, upsert)
    }

    override fun getChannel(channelUrl: String, forceRefresh: Boolean): BaseMessage2? {
        return channelCache.getChannelOrLoad(channelUrl, forceRefresh)
    }

    /**
     * The whole batch holds channelCache.cacheLock, so no other holder of that lock interleaves
     * with it. A channel whose creation throws is logged and left out, so the result can be
     * shorter than channelData.
     */
    fun createChannels2(
        channelType: ChannelType,
        channelData: List<JsonObject>
    ): List<BaseMessage2> {
        channelCache.cacheLock.withLock {
            return channelData.mapNotNull { channelData ->
                try {
                    channelCache.createOrUpdateChannel2(channelType, channelData, upsert = false)
                } catch (e: SendbirdException) {
                    AppLogger2.warn(">> LocalCacheManager::createChannels() failed to create channel")
                    null
                }
            }
        }
    }

    fun deleteChannel(channelUrl: String, keepMemoryCache: Boolean): Int {
        return deleteChannels2(listOf(channelUrl), keepMemoryCache)
    }

    /**
     * Teardown runs in this order: sync work for the URLs, message chunks, stored messages, then
     * the channels themselves.
     */
    fun deleteChannels2(
        channelUrls: List<String>,
        keepMemoryCache: Boolean
    ): Int {
        messageSyncManager.disposeChannels(channelUrls)
        messageSyncManager.disposeChannels(channelUrls)

        channelCache.resetMessageChunk2(channelUrls)

        /* Delete messages from cache */
        messageDataSource.deleteMessagesByChannel(channelUrls, null).second

        AppLogger2.debug(">> ChannelDataSource::deleteChannels() channel urls=$channelUrls, keepMemCache=$keepMemoryCache")

        // Channels are dropped from the memory cache unless it should be kept
        val deletedChannelUrls = channelUrls.mapNotNull {
            val channel = if (keepMemoryCache) {
                channelCache.getChannelOrLoad(it)
            } else {
                channelCache.channelCache.remove(it)
                    ?.also { removed ->
                        FeedNodeUtils.withNodeContent(removed) {
                            lastMessage = null
                        }
                    }
            }
            channel?.url
        }

        // The count comes from runOnCache with the resolved URLs, or is 0 when none resolved.
        return if (deletedChannelUrls.isNotEmpty()) {
            channelCache.runOnCache(
                0,
                false,
                RegisterOperatorsCallback(deletedChannelUrls)
            )
        } else {
            0
        }
    }

    /**
     * Queues a DB removal job. Then, under the message lock, it drops the matching entries from
     * pendingMessages and returns the requestIds it found. A message whose channel has no pending
     * list, or whose requestId has no match, contributes nothing.
     */
    fun removeFailedMessages2(
        channel: BaseMessage2,
        messages: List<BaseMessage3>
    ): MutableList<String> {

        AppLogger2.debug(">> MessageDataSource::removeFailedMessages() channel: " +
                "${channel.url}, failed messages size: ${messages.size}")

        // Remove failed messages from cache
        messageDataSource.addDbJobForced2(
            emptyList(), false,
            RemoveFailedMessagesLambda(channel, messages)
        )

        return messageDataSource.lock.withLock {
            messages.mapNotNull { message ->
                messageDataSource.pendingMessages[message.channelUrl]?.let { pending ->
                    val reqId = message.requestId
                    // The explicit iterator allows removal while traversing. The break stops at
                    // the first match, so other entries with the same requestId stay.
                    val iterator = pending.iterator()
                    var messageToDelete: BaseMessage3? = null
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (candidate.requestId == reqId) {
                            iterator.remove()
                            messageToDelete = candidate
                            break
                        }
                    }
                    messageToDelete
                }?.requestId
            }.toMutableList()
        }
    }

    fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>): Int {
        AppLogger2.debug(">> MessageDataSource::deleteAllByIds(). ids: $messageIds")

        // The result is the Int produced by the queued DeleteMessagesByIdsLambda job.
        return messageDataSource.addDbJobForced2(
            0, false,
            DeleteMessagesByIdsLambda(channelUrl, messageIds)
        )
    }

    fun removeUsersFromCache(userIds: List<String>): List<CurrentUser> {
        AppLogger2.debug(">> UserDataSource::deleteUsersFromMemCache()")
        // Ids absent from the memory cache are skipped, so the result lists only users that were
        // cached. The DB is untouched.
        userDataSource.lock.withLock {
            return userIds.mapNotNull { id ->
                userDataSource.memCache.remove(id)?.user
            }
        }
    }

    fun getUser(channelUrl: String, userId: String): CurrentUser? {
        // Throws if there is no current user, before any lookup.
        context.currentUser!!
        // The channel comes from the cache without a forced refresh. Channel membership is checked
        // first and the user memory cache second. The result is null when the channel is unknown
        // or neither source has the user.
        return getChannel(channelUrl, false)?.let { channel ->
            FeedNodeUtils.withNodeContent(channel) {
                getMember(userId) ?: run {
                    AppLogger2.debug(">> UserDataSource::getUserFromMemCache()")
                    userDataSource.lock.withLock {
                        userDataSource.memCache[userId]?.user
                    }
                }
            }
        }
    }

    /**
     * Determines whether 'sync' is in progress in a certain order.
     */
    fun isSyncRunning(order: ChannelListOrder): Boolean {
        val isRunning = channelSyncManager.runningOrders.contains(order)
        AppLogger2.info(
            "sync running in order $order : $isRunning"
        )
        return isRunning
    }

    /**
     * The DB load defaults to null. The channel is then force-refreshed even if no message was
     * found, and listOfNotNull turns a missing message into an empty sender update.
     */
    fun loadMessage(channelUrl: String, messageId: Long, shouldJoinUserTable: Boolean): BaseMessage3? {
        AppLogger2.debug(
            ">> MessageDataSource::BaseMessage()," +
                    " channelUrl: $channelUrl," +
                    " messageId = $messageId, shouldJoinUserTable = $shouldJoinUserTable"
        )

        // Get message from cache
        val message = messageDataSource.addDbJob2(
            null,
            LoadMessageLambda(channelUrl, messageId, shouldJoinUserTable)
        )

        // Update the sender in the user cache
        getChannel(channelUrl, true)?.also { channel ->
            upsertMessagesToMemoryAndDb(channel, listOfNotNull(message))
        }

        return message
    }

    /**
     * Same pattern as loadMessage, but with an empty-list default and the caller's channel, so no
     * channel fetch happens.
     */
    fun loadMessages2(
        ts: Long,
        channel: BaseMessage2,
        params: MessageListParams,
        shouldJoinUserTable: Boolean
    ): List<BaseMessage3> {
        AppLogger2.debug(
            ">> MessageDataSource::loadMessages()." +
                    " ts: $ts, channel: ${channel.url}, params: $params," +
                    " shouldJoinUserTable: $shouldJoinUserTable"
        )

        // Get message from cache
        val messages = messageDataSource.addDbJob2(
            emptyList(),
            LoadMessagesLambda(ts, channel, params, shouldJoinUserTable)
        )

        // Update the senders in the user cache
        upsertMessagesToMemoryAndDb(channel, messages)

        return messages
    }

    override fun subscribe(subscriber: Any) {
        // Anything that is not a ChannelSubscriber makes the cast throw ClassCastException.
        channelCache.subscribe(subscriber as ChannelSubscriber)
    }

    fun startSyncing() {
        channelSyncManager.startChannelSync2()
    }

    /**
     * Despite the name, this starts the message sync manager, which runs separately from channel
     * sync.
     */
    fun startCleanup() {
        messageSyncManager.startMessageSync2()
    }

    fun stopSyncing() {
        channelSyncManager.stopChannelSync2()
    }

    fun stopCleanup() {
        messageSyncManager.stopMessageSync()
    }

    /**
     * Only a channel already in the memory map is touched; unknown URLs do nothing. The access
     * time is set to the current epoch milliseconds, written to memory and DB, and the upserted
     * channel is emitted to eventSubject subscribers.
     */
    fun updateLastAccessedAt(channelUrl: String) {
        AppLogger2.debug("updateMessageCollectionLastAccessedAt: $channelUrl")
        channelCache.channelCache[channelUrl]?.also { channel ->
            channel.messageCollectionLastAccessedAt = System.currentTimeMillis()

            val upsertedChannel = channelCache.upsertChannel2(channel, CacheMode.MEMORY_AND_DB)
            channelCache.eventSubject.emit(BinderLambda(upsertedChannel))
        }
    }

    /**
     * The message is cached only when its channel is found or loaded, but reaction listeners get
     * onMessageAdded either way.
     */
    fun upsertMessage(message: BaseMessage3) {
        val channelUrl = message.channelUrl

        val channel = channelCache.getChannelOrLoad(channelUrl)
        channel?.also {
            upsertMessagesToCache(channel, listOf(message))
        }

        // Notify listeners
        channelRepository.notifyReactionListeners { handler ->
            handler.onMessageAdded(message)
        }
    }

    fun upsertMessagesToCache(
        channel: BaseMessage2,
        messages: List<BaseMessage3>
    ): Pair<Boolean, List<MessageEntry>> {
        AppLogger2.debug(
            ">> MessageDataSource::upsertMessages()," +
                    " isMessageCacheSupported: ${channel.canSendMessage()}"
        )

        AppLogger2.debug(
            ">> MessageDataSource::upsertDbCache()," +
                    " isMessageCacheSupported: ${channel.canSendMessage()}"
        )

        // Upsert messages to cache storage
        val isUpserted = if (messageDataSource.cacheHolder.isNotEmpty() && channel.canSendMessage()) {
            messageDataSource.addDbJob2(
                false,
                UpsertMessagesLambda(channel, messages)
            )
        } else {
            false
        }

        // Entries are built for every message whatever the storage outcome, and those with action
        // NOTHING are removed.
        val entries = messageDataSource.toEntries(messages)
        val filteredEntries = entries.filter {
            it.action != MessageEntry.Action.NOTHING
        }
        return Pair(isUpserted, filteredEntries)
    }
}
