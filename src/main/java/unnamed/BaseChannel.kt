/*
 * Holds the state that every channel kind shares: url, name, creation time, a versioned metadata
 * cache, pinned messages and flags. It also holds the operations common to all kinds. The
 * companion codec and SerializedDataParser rebuild channels from JSON or bytes through the channel
 * manager. writeToJson and updateFromJson write and read the same keys, converting created_at
 * between seconds and milliseconds. Message operations pass their params and a callback wrapper to
 * messageRepository, while id lookups and refresh go through the request queue of sdkContext. The
 * channel kind comes from the runtime subclass, ensureNotFeed blocks calls that ChannelRecord
 * (feed) channels reject, and timestamps keep older operator, pinned and metadata data from
 * overwriting newer data.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams

abstract class BaseChannel(
    @JvmField val channelManager: ChannelManager,
    json: JsonObject,
    @JvmField val messageRepository: ChannelRequestHandler,
    @JvmField val sdkContext: ApiClient,
) {
    @JvmField var dirty = false
    @JvmField var dataInternal = ""
    @JvmField var coverUrl = ""
    /**
     * Last accepted operator timestamp; updateOperatorsIfNewer accepts only strictly larger
     * values.
     */
    @JvmField var operatorsUpdatedAt = 0L
    /**
     * Last accepted pinned timestamp, checked by updatePinnedMessage2 only when it receives a
     * non-null ts.
     */
    @JvmField var pinnedUpdatedAt = 0L
    /**
     * Held in milliseconds: updateFromJson multiplies the JSON seconds by 1000, and writeToJson
     * divides by 1000.
     */
    @JvmField var createdAt = 0L
    @JvmField var url = ""
    @JvmField var name = ""
    @JvmField var pinnedMessageIds: List<Long> = emptyList()
    @JvmField var pinnedMessage: BaseMessage3? = null
    /**
     * Per-key values carrying a timestamp; reads and writes of its store are done while holding
     * metadataCache.lock.
     */
    @JvmField val metadataCache = VersioningCache<String, String>()
    @JvmField var ephemeral = false
    @JvmField var frozen = false
    /**
     * Written to JSON only when greater than zero, and replaced by updateFromJson only when the
     * key is present.
     */
    @JvmField var messageCollectionLastAccessedAt = 0L

    companion object : BaseCodec<BaseChannel>(6) {
        override fun fromJson(json: JsonObject): BaseChannel? {
            // Without channel_type no channel can be built, so the result is null.
            val chType = json.getStringOrNull("channel_type") ?: return null
            val channelManager = ChatMainHolder.getChatMain(false).channelManager

            val feedType = FeedType.from(chType)
            // The channel is created through the channel cache, and the result is whatever
            // cacheChannel returns after registering it in memory.
            val channel = channelManager.channelCache.createChannel(feedType, json, true)
            return channelManager.cacheChannel(channel, CacheStorage.MEMORY)
        }

        override fun toJsonTree(channel: BaseChannel): JsonObject {
            return toJson(channel)
        }

        @JvmStatic
        fun toJson(channel: BaseChannel): JsonObject {
            // Writes into a fresh JsonObject, so toJsonTree and toJson produce the same tree.
            return channel.writeToJson(JsonObject())
        }
    }

    object SerializedDataParser {
        @JvmStatic
        fun fromBytes(bytes: ByteArray?): BaseChannel? {
            // Returns null when the bytes do not yield JSON or lack channel_type; unlike fromJson,
            // the channel is built with createChannelFromJson, and cacheChannel is not called.
            val json = BaseCodec.bytesToJson(bytes)
            if (json != null) {
                val chType = json.getStringOrNull("channel_type")
                if (chType != null) {
                    val feedType = FeedType.from(chType)
                    return ChatMainHolder.getChatMain(false).channelManager.createChannelFromJson(feedType, json)
                }
            }
            return null
        }
    }

    override fun toString(): String {
        return if (this is ChannelRecord) {
            // Feed channels report the fields of the channel they wrap.
            val channel = this.baseChannel
            "BaseChannel{createdAt=${channel.createdAt}, url='${channel.url}', name='${channel.name}', isDirty=$dirty, _cachedMetaData=$metadataCache, messageCollectionLastAccessedAt='$messageCollectionLastAccessedAt'}"
        } else {
            // Outside ChannelRecord, channelType is never FEED, so this check does not throw here.
            ensureNotFeed()
            "BaseChannel{createdAt=${getCreatedAt()}, url='${getUrl()}', name='${getName()}', coverUrl='$coverUrl', data='$dataInternal', isFrozen=$frozen, isEphemeral=$ephemeral, isDirty=$dirty, _cachedMetaData=$metadataCache, operatorsUpdatedAt='$operatorsUpdatedAt', messageCollectionLastAccessedAt='$messageCollectionLastAccessedAt'}"
        }
    }

    open val deliveryStatusInternal: ReadStatus
        get() = ReadStatus.NONE

    /**
     * Bumps [operatorsUpdatedAt] to [ts] (or returns false if [ts] is not newer).
     */
    open fun updateOperatorsIfNewer(ts: Long, newValue: List<Long>): Boolean {
        // Locks on this, the same monitor used by updatePinnedMessage2 and getPinnedMessageIds, so
        // the check and the assignment happen as one step.
        synchronized(this) {
            // Equal timestamps are rejected: with operatorsUpdatedAt 100, ts 100 returns false,
            // while ts 101 stores 101 and returns true.
            if (ts <= operatorsUpdatedAt) {
                return false // ts is not newer than the local value
            }
            operatorsUpdatedAt = ts
            return true // ts is the latest value
        }
    }

    /**
     * Reads `latest_pinned_message` + `pinned_message_ids` from [json] and stores them on this
     * channel. Returns false when [ts] is not newer than [pinnedUpdatedAt].
     */
    fun updatePinnedMessage2(json: JsonObject, ts: Long?): Boolean {
        synchronized(this) {
            val pinnedMessageJson = json.getJsonObjectOrNull("latest_pinned_message")
            // A missing key becomes an empty list, so an update without pinned_message_ids clears
            // the stored ids.
            val pinnedMessageIds = json.getLongList("pinned_message_ids") ?: emptyList()
            Logger2.d("updatePinnedMessage(). ts: $ts, latest_pinned_message:$pinnedMessageJson, pinned_message_ids:$pinnedMessageIds")
            // A null ts skips the freshness check; updateFromJson relies on this so that a full
            // channel update always replaces the pinned data.
            if (ts != null) {
                if (ts <= pinnedUpdatedAt) return false
                pinnedUpdatedAt = ts
            }
            // An absent latest_pinned_message stores null; a present one is built with this
            // channel's url and type.
            setPinnedMessage(pinnedMessageJson?.let {
                ChannelItemFactory.create(sdkContext, channelManager, it, getUrl(), channelType)
            })
            setPinnedMessageIds(pinnedMessageIds)
            return true
        }
    }

    fun updateMetaData(metadata: Map<String, String>, updatedAt: Long) {
        // An empty map returns before the lock is taken, and nothing changes.
        if (metadata.isEmpty()) return
        // values that were replaced by this update
        val previousValues = LinkedHashMap<String, Any>()
        // Iterates over a new map made by toMap rather than over the caller's map.
        val newValues = metadata.toMap()
        synchronized(metadataCache.lock) {
            for ((key, value) in newValues) {
                // Re-entering a monitor the thread already holds is allowed on the JVM, so this
                // nested lock does not block.
                val existing = synchronized(metadataCache.lock) { metadataCache.store[key] }
                // Only a Present entry counts as a previous value; any other variant yields null.
                val previousValue = if (existing is VersioningCache.VersionedValue.Present) existing.value else null
                // Whether each key is stored depends on putIfNewer comparing updatedAt with that
                // key's stored version.
                if (metadataCache.putIfNewer(updatedAt, key, value) && previousValue != null) {
                    previousValues[key] = previousValue
                }
            }
        }
    }

    fun sendUserMessage(params: UserMessageCreateParams, handler: ChannelErrorCallback?): UserMessageRequests {
        ensureNotFeed()
        // The repository receives the result of params.copy() instead of the caller's instance.
        @Suppress("NAME_SHADOWING") val params = params.copy()
        return messageRepository.sendUserMessage(this, params, UserMessageSendCallback(handler))
    }

    fun sendFileMessage(params: FileMessageCreateParams, handler: Listener2?): BaseMessage2 {
        ensureNotFeed()
        @Suppress("NAME_SHADOWING") val params = params.copy()
        // The wrapper is chosen by the handler's runtime type in this order: a handler that is
        // both a SeekListener and a ChannelListener gets ErrorForwardingListener, and null or any
        // other type gets ErrorForwardingListenerC.
        return messageRepository.sendFileMessage(this, params, when (handler) {
            is SeekListener -> ErrorForwardingListener(handler)
            is ChannelListener -> ErrorForwardingListenerB(handler)
            else -> ErrorForwardingListenerC(handler)
        })
    }

    fun updateUserMessage(
        messageId: Long,
        params: UserMessageUpdateParams,
        handler: ChannelErrorCallback?,
    ) {
        ensureNotFeed()
        @Suppress("NAME_SHADOWING") val params = params.copy()
        messageRepository.updateUserMessage(this, messageId, params, UserMessageUpdateCallback(handler))
    }

    /**
     * Unlike the other message operations, this method does not call ensureNotFeed. It queries
     * from the anchor messageId using a copy made by MessageQueryParams.copyOf with the arguments
     * 0 and 2047.
     */
    fun fetchPreviousMessages(messageId: Long, params: MessageQueryParams, callback: MessageCallback?) {
        messageRepository.getMessages(
            this,
            MessageAnchor.Builder(messageId),
            MessageQueryParams.copyOf(params, 0, 2047),
            MessageSource.EXTERNAL_LEGACY,
            MessageCallbackAdapter(callback),
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun registerHandler(message: BaseMessage2, handler: Listener2?): BaseMessage2 {
        ensureNotFeed()
        // Uses the same handler-to-wrapper choice as sendFileMessage.
        return messageRepository.registerHandler(this, message, when (handler) {
            is SeekListener -> ErrorForwardingListener(handler)
            is ChannelListener -> ErrorForwardingListenerB(handler)
            else -> ErrorForwardingListenerC(handler)
        })
    }

    fun loadPinnedMessagesByIds(ids: List<Long>, callback: ResultSink?) {
        ensureNotFeed()
        // With no ids, the callback receives a null result through CallbackDispatcher and no
        // request is sent.
        if (ids.isEmpty()) {
            CallbackDispatcher.dispatch({ sink: ResultSink -> sink.onResult(null) }, callback)
            return
        }
        sdkContext.requestContext.requestQueue().send(
            ChannelItemRequest(this is ChannelItem, getUrl(), ids, sdkContext.authorizer()),
            ChannelErrorAdapter(callback),
        )
    }

    fun loadMessagesByIds(ids: List<Long>, callback: ResultSink?) {
        ensureNotFeed()
        // Same empty-list shortcut as loadPinnedMessagesByIds; this request type and adapter
        // differ.
        if (ids.isEmpty()) {
            CallbackDispatcher.dispatch({ sink: ResultSink -> sink.onResult(null) }, callback)
            return
        }
        sdkContext.requestContext.requestQueue().send(
            ChannelOperatorsRequest(this is ChannelItem, getUrl(), ids, sdkContext.authorizer()),
            ResultHandlerAdapter(callback),
        )
    }

    /**
     * These accessors are open, and equals, hashCode, writeToJson and the request builders call
     * them, so an override changes the channel's identity and its serialized form.
     */
    open fun getUrl(): String = url
    open fun setUrl(url: String) { this.url = url }
    open fun getName(): String = name
    open fun setName(name: String) { this.name = name }
    open fun getCreatedAt(): Long = createdAt
    open fun setCreatedAt(createdAt: Long) { this.createdAt = createdAt }
    val channelType: FeedType
        get() = when (this) {
            is ChannelItem -> FeedType.OPEN
            is ChannelRecord -> FeedType.FEED
            else -> FeedType.GROUP
        }

    /**
     * Uses the monitor on this, the same one held by updatePinnedMessage2 when it calls
     * setPinnedMessageIds.
     */
    @Synchronized
    @Throws(SendbirdNotSupportedException::class)
    open fun getPinnedMessageIds(): List<Long> {
        ensureNotFeed()
        return pinnedMessageIds
    }
    open fun setPinnedMessageIds(pinnedMessageIds: List<Long>) {
        this.pinnedMessageIds = pinnedMessageIds
    }
    open fun getPinnedMessage(): BaseMessage3? {
        ensureNotFeed()
        return pinnedMessage
    }
    open fun setPinnedMessage(pinnedMessage: BaseMessage3?) {
        this.pinnedMessage = pinnedMessage
    }

    val isBroadcastChannel: Boolean
        get() = if (this is GroupChannel) {
            isBroadcast
        } else false
    val isGroupOrFeedChannel: Boolean
        get() = this is GroupChannel || this is ChannelRecord
    val canSendMessage: Boolean
        get() {
            // Traced: a non-ephemeral GroupChannel gives true, an ephemeral GroupChannel gives
            // false, a ChannelRecord gives true, and a ChannelItem or other subclass gives false.
            if (this.isGroupOrFeedChannel) {
                if (this !is ChannelRecord) {
                    ensureNotFeed()
                    if (ephemeral) {
                        return false
                    }
                }
                return true
            }
            return false
        }

    @Throws(SendbirdNotSupportedException::class)
    fun ensureNotFeed() {
        // FEED comes only from ChannelRecord, so only that subclass throws here.
        if (channelType == FeedType.FEED) {
            throw SendbirdNotSupportedException("The Feed Channel doesn't support this.")
        }
    }

    @Throws(SendbirdException::class)
    fun refresh(): MutedInfoResult {
        // Waits on get() for the response before returning, so the calling thread is held until
        // the request completes.
        val response = sdkContext.requestContext.requestQueue().submit(
            ChannelRequest(this is ChannelItem, getUrl(), sdkContext.authorizer()),
            null,
        ).get()
        return when (response) {
            is ApiResponse.Success -> {
                val json = response.value
                val mutedInfo = MutedInfoResult(json)
                // The muted state is applied and the channel saved only for a GroupChannel with a
                // current user; otherwise the result is still returned but nothing is stored.
                if (this is GroupChannel) {
                    sdkContext.currentUser()?.let { user ->
                        setMuted(user, mutedInfo.isMuted)
                        ChannelManager.saveChannel(channelManager, this)
                    }
                }
                mutedInfo
            }
            is ApiResponse.Failure -> throw response.error
        }
    }

    open fun writeToJson(json: JsonObject) = json.apply {
        putString("channel_url", getUrl())
        putString("name", getName())
        // Sub-second precision is lost: 5432 ms is written as 5.
        putLong(getCreatedAt() / 1000, "created_at")
        val metadata = metadataCache.snapshot()
        // metadata and ts are written together, and updateFromJson merges metadata only when both
        // keys are present.
        if (metadata.isNotEmpty()) {
            putObject("metadata", metadata.toJsonObject())
            // newest timestamp among the cached metadata entries
            val ts = synchronized(metadataCache.lock) {
                // ts is the newest timestamp in the store; with entries at 10 and 30 it is 30.
                metadataCache.store.entries.maxOfOrNull { it.value.timestamp } ?: 0L
            }
            putLong(ts, "ts")
        }
        putIf("message_collection_last_accessed_at", messageCollectionLastAccessedAt) { messageCollectionLastAccessedAt > 0L }
        // ChannelRecord writes only the shared keys; the other kinds also write cover, data,
        // freeze, ephemeral and pinned fields.
        if (this@BaseChannel !is ChannelRecord) {
            ensureNotFeed()
            putString("cover_url", coverUrl)
            ensureNotFeed()
            putString("data", dataInternal)
            ensureNotFeed()
            putBoolean("freeze", frozen)
            ensureNotFeed()
            putBoolean("is_ephemeral", ephemeral)
            putObjectIfPresent("latest_pinned_message", getPinnedMessage()?.toJson())
            val pinnedMessageIds = getPinnedMessageIds()
            // An empty list is omitted; updatePinnedMessage2 reads a missing key as empty, so the
            // round trip keeps it empty.
            putIf("pinned_message_ids", pinnedMessageIds) { pinnedMessageIds.isNotEmpty() }
        }
    }

    open fun toDebugString(): String {
        return if (this is ChannelRecord) {
            // Feed channels report the fields of the channel they wrap.
            val channel = this.baseChannel
            "BaseChannel{createdAt=${channel.createdAt}, type=$channelType, url='${channel.url}', name='${channel.name}', isDirty=$dirty, _cachedMetaData=$metadataCache, messageCollectionLastAccessedAt=$messageCollectionLastAccessedAt}"
        } else {
            // Same output as toString with the type added; in this branch the check does not
            // throw.
            ensureNotFeed()
            "BaseChannel{createdAt=${getCreatedAt()}, type=$channelType, url='${getUrl()}', name='${getName()}', coverUrl='$coverUrl', data='$dataInternal', isFrozen=$frozen, isEphemeral=$ephemeral, isDirty=$dirty, _cachedMetaData=$metadataCache, messageCollectionLastAccessedAt=$messageCollectionLastAccessedAt}"
        }
    }

    open fun updateFromJson(json: JsonObject, isRefresh: Boolean) {
        // Missing keys fall back to "", 0 or false, so a partial JSON resets those fields rather
        // than keeping the old values.
        setUrl(json.getString("channel_url", ""))
        setName(json.getString("name", ""))
        // created_at is sent in seconds
        setCreatedAt(json.getLong("created_at", 0L) * 1000)
        coverUrl = json.getString("cover_url", "")
        dataInternal = json.getString("data", "")
        frozen = json.getInt("freeze", false)
        ephemeral = json.getInt("is_ephemeral", false)

        // Without both keys, the metadata cache is left untouched.
        if (json.properties.containsKey("metadata") && json.properties.containsKey("ts")) {
            val metadata = (json.getJsonObjectOrNull("metadata") ?: JsonObject()).toMetaMap()
            val ts = json.getLong("ts", 0L)
            val newValues = metadata.toMap()
            synchronized(metadataCache.lock) {
                // entries older than ts are dropped, or marked removed if the server no longer sends them
                for ((key, entry) in metadataCache.store.entries.toList()) {
                    // With incoming ts 20: key a stored at 10 and still sent is removed and then
                    // stored again at 20; key b at 10 but not sent is marked removed at 20; key c
                    // at 30 is left as it is.
                    if (entry.timestamp < ts) {
                        if (metadata.containsKey(key)) {
                            metadataCache.store.remove(key)
                            continue
                        }
                        metadataCache.markRemoved(ts, key)
                    }
                }
                for ((key, value) in newValues) {
                    metadataCache.putIfNewer(ts, key, value)
                }
            }
        }
        val lastAccessedAt = json.getLongOrNull("message_collection_last_accessed_at")
        if (lastAccessedAt != null) {
            messageCollectionLastAccessedAt = lastAccessedAt.toLong()
        }
        // A null ts makes the pinned data from this JSON always apply, whatever pinnedUpdatedAt
        // holds.
        updatePinnedMessage2(json, null)
    }

    /**
     * Identity rests only on the url, so instances of different subclasses with the same url are
     * equal; hashCode hashes the same value to stay consistent.
     */
    final override fun equals(other: Any?): Boolean = other is BaseChannel && getUrl() == other.getUrl()

    final override fun hashCode(): Int = HashUtils.hashAll(getUrl())
}
