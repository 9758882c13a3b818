/*
 * Applies incoming server commands to channel, message and member state, then notifies registered
 * listeners. onEvent first resolves the command's channel through getChannel, which checks the
 * cache and otherwise waits on an API request. It also records whether that channel was known
 * locally before the lookup, and passes both to a handler for the command type. Each handler
 * changes the channel, stores it with saveChannel or upsertChannels, and then notifies through
 * broadcast, broadcastGroupChannel or one registry's dispatch. Six handler registries are split by
 * listener type, and the broadcast helpers decide which of them see each event. Storage goes
 * through a DataSourceFacade built over this manager.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * dbMgr is not kept as a property; it is only captured by the lambda that builds the
 * DataSourceFacade. sessionManager is both stored and passed into that lambda.
 */
class ChannelManager(
    val context: AppContext,
    val apiClient: ConnectionListener,
    dbMgr: MediaCodecFactory,
    val sessionManager: ListRepository,
) : CommandListener {
    var typingStatusTimer: PingTimer? = null
    /**
     * The lambda passes this manager and a new EventHandler over it into the facade. dataSource()
     * reads its value, and every cache, message and user operation below goes through that object.
     */
    val channelDataSource = Lazies.of { DataSourceFacade(context, apiClient, this, dbMgr, sessionManager, EventHandler(this)) }
    val channelCacheDataSource = Lazies.of {
        // The continuation argument depends on context.isMessageCacheEnabled() at the time the
        // lambda runs; when message caching is off, the cache gets null instead.
        LocalChannelCache(context, this, if (context.isMessageCacheEnabled()) CacheTaskContinuation(this) else null)
    }
    val messageDataSource = Lazies.of { BaseDataSource2(context, apiClient, this) }
    val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory5("cm-gcw"))
    /**
     * Used by updateMembers, which hands each MemberUpdateTask to this executor through
     * SafeExecutor so that work runs outside the event-handling call.
     */
    val updateExecutor: ExecutorService = ExecutorUtil.newExecutor("cm-uw")
    /**
     * These three registries are built with true and the three below with false. broadcast reaches
     * channelHandlers and messageHandlers, and reaches unreadHandlers only when its flag is set.
     * removeEventHandler clears all three when useReplacement is false.
     */
    val channelHandlers: HandlerRegistry<OpenChannelHandler> = HandlerRegistry(true)
    val messageHandlers: HandlerRegistry<GroupChannelHandler> = HandlerRegistry(true)
    val unreadHandlers: HandlerRegistry<FeedChannelHandler> = HandlerRegistry(true)

    init {
        HandlerRegistry<Any>(true)
    }

    /**
     * These three registries are built with false and are filled by addEventHandler. Of them, only
     * generalHandlers is reached by broadcastToInternalHandlers alone; broadcast reaches the other
     * two.
     */
    val generalHandlers: HandlerRegistry<Listener> = HandlerRegistry(false)
    val typingHandlers: HandlerRegistry<TypingListener> = HandlerRegistry(false)
    val disposables: HandlerRegistry<ReadListener> = HandlerRegistry(false)
    val isStarted = AtomicBoolean(false)

    // Accessed while holding its own monitor.
    val disposableList = ArrayList<DisposableItem>()

    /**
     * The when checks TypingListener before ReadListener, so a handler that implements both is
     * registered only in typingHandlers. Anything else goes to generalHandlers. Each add uses the
     * same type key and false as its third argument.
     */
    fun addEventHandler(type: String, handler: Listener) {
        when (handler) {
            is TypingListener -> {
                typingHandlers.add(handler, type, false)
            }

            is ReadListener -> {
                disposables.add(handler, type, false)
            }

            else -> {
                generalHandlers.add(handler, type, false)
            }
        }
    }

    /**
     * With useReplacement set, the key is removed from typingHandlers, disposables and
     * generalHandlers. The result is the typing match, or else the read match; the generalHandlers
     * result is not returned. Without the flag, all three other registries are cleared before
     * returning, with precedence message, then channel, then unread. A key present in two
     * registries is gone from both, even though only one handler comes back.
     */
    fun removeEventHandler(type: String, useReplacement: Boolean): ChannelObserver? {
        if (useReplacement) {
            val typing = typingHandlers.remove(type)
            val read = disposables.remove(type)
            generalHandlers.remove(type)
            return typing ?: read
        }
        val channel = messageHandlers.remove(type)
        val generic = channelHandlers.remove(type)
        val noOp = unreadHandlers.remove(type)
        if (channel != null) {
            return channel
        }
        if (generic != null) {
            return generic
        }
        return noOp
    }

    fun dataSource(): DataSourceFacade = channelDataSource.value

    fun channelCache(): ChannelCache = channelCacheDataSource.value

    @Throws(SendbirdException::class)
    fun saveChannel(channel: BaseChannel): BaseChannel {
        // Convenience wrapper that always stores to memory and database together.
        return upsertChannel(channel, CacheMode.MEMORY_AND_DB)
    }

    /**
     * Maps OPEN to ChannelItem, GROUP to GroupChannel and FEED to ChannelRecord, each bound to
     * this manager and the shared channel cache. The instance is only constructed here; nothing is
     * stored until one of the upsert methods is called.
     */
    fun createChannelInstance(channelType: ChannelType, obj: q1a): BaseChannel {
        AppLogger2.debug("createChannelInstance(type: $channelType, obj: $obj)")

        return when (channelType) {
            ChannelType.OPEN -> ChannelItem(this, obj, channelCache(), context)

            ChannelType.GROUP -> GroupChannel(
                this, obj, channelCache(), context,
            )

            ChannelType.FEED -> ChannelRecord(
                this, obj, channelCache(), context,
            )
        }
    }

    fun getAppSettings(authToken: AuthToken<Long, String>): AppSettings? {
        AppLogger2.debug("getAppSettings() tsOrToken = [$authToken]")
        // The request goes through context.connection.requestQueue() rather than apiClient, and
        // get() blocks the caller until a result arrives. A failure is logged and turned into
        // null, so callers must handle a missing AppSettings.
        return when (val appSettingsResult = context.connection.requestQueue().send(AppSettingsRequest(authToken), null).get()) {
            is ApiResult2.TemplateLoadSuccess -> {
                AppSettings(appSettingsResult.value)
            }

            is ApiResult2.TemplateLoadFailure -> {
                AppLogger2.debug("Failed to get app settings")
                null
            }
        }
    }

    fun fillMessageGap(previousMessageId: Long, channel: BaseChannel, newMessage: BaseMessage) {
        AppLogger2.debug(
            "previousMessageId: $previousMessageId, channel: ${channel.url}, newMessage: ${newMessage.messageId}/${newMessage.createdAt}"
        )
        // Runs only when local caching is on. If the previous message is not found in the data
        // source, nothing is submitted and the gap stays unfilled.
        if (context.useLocalCaching.get()) {
            val previousMessage = dataSource().getMessage(channel.url, previousMessageId, false)
            if (previousMessage != null) {
                // Sorting the two timestamps makes the range valid whichever message is newer. For
                // example, previous createdAt 1000 and new createdAt 800 give a FETCH range from
                // 800 to 1000.
                val min = minOf(previousMessage.createdAt, newMessage.createdAt)
                val max = maxOf(previousMessage.createdAt, newMessage.createdAt)
                dataSource().messageSyncManager.submit(
                    MessageSyncRequest(channel, SyncReason.FETCH, listOf(MessageRange(min, max, false))),
                    null,
                )
                return
            }
        }
    }

    @Throws(SendbirdException::class)
    fun getChannel(
        channelType: ChannelType,
        internal: Boolean,
        channelUrl: String,
        allowCache: Boolean,
        includeDetails: Boolean = false,
        useWithoutCache: Boolean = false,
    ): BaseChannel {
        AppLogger2.debug("getChannel url: $channelUrl internal: $internal, allowCache: $allowCache")
        // An empty URL is logged and rejected before any cache or network access.
        if (channelUrl.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
            AppLogger2.error(e.message)
            throw e
        }
        // A cached channel is returned without a request only when it is not dirty. A dirty entry
        // falls through to the API, but it can still be returned if that request fails.
        if (allowCache) {
            val cached = dataSource().getCachedChannel(channelUrl)
            if (cached != null && !cached.isDirty) {
                AppLogger2.debug("fetching channel from cache: ${cached.url}")
                return cached
            }
        }
        val request: ApiRequest = when (channelType) {
            ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, internal, useWithoutCache)
            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, internal, includeDetails, useWithoutCache)
            ChannelType.FEED -> GetFeedChannelRequest(channelUrl, internal, useWithoutCache)
        }
        AppLogger2.debug("fetching channel from api: $channelUrl")
        // send(...).get() blocks until the response is ready. On success the JSON is merged into
        // the existing instance and stored to memory and database through upsertChannelFromJson,
        // so the returned object is the cached one.
        return when (val response = apiClient.send(request, null).get()) {
            is ApiResult2.TemplateLoadSuccess -> {
                AppLogger2.debug("return from remote")
                upsertChannelFromJson(channelType, response.value)
            }

            is ApiResult2.TemplateLoadFailure -> {
                // Fallback: when caching is allowed and the request failed, a dirty cached copy is
                // preferred over an error. For example, with allowCache true, a dirty cache entry
                // and a failed request, the dirty entry is returned. With allowCache false, the
                // failure's exception is always thrown.
                if (allowCache) {
                    val cached = dataSource().getCachedChannel(channelUrl)
                    if (cached != null) {
                        AppLogger2.debug("remote failed. return dirty cache ${cached.url}")
                        return cached
                    }
                }
                throw response.exception
            }
        }
    }

    /**
     * Dispatches one callback to the typing, read, message and channel registries in that order.
     * unreadHandlers is added last and only when shouldUpdateMessageCache is true. generalHandlers
     * is never reached from here.
     */
    fun broadcast(shouldUpdateMessageCache: Boolean, handler: (ChannelObserver) -> Unit) {
        typingHandlers.dispatch(handler)
        disposables.dispatch(handler)
        messageHandlers.dispatch(handler)
        channelHandlers.dispatch(handler)
        if (shouldUpdateMessageCache) {
            unreadHandlers.dispatch(handler)
        }
    }

    /**
     * Reaches only typingHandlers and messageHandlers, which is the audience used for events that
     * only a GroupChannel produces.
     */
    fun broadcastGroupChannel(handler: (GroupChannelHandler) -> Unit) {
        typingHandlers.dispatch(handler)
        messageHandlers.dispatch(handler)
    }

    /**
     * Reaches typingHandlers, disposables and generalHandlers; generalHandlers is reached through
     * this method only.
     */
    fun broadcastToInternalHandlers(handler: (Listener) -> Unit) {
        typingHandlers.dispatch(handler)
        disposables.dispatch(handler)
        generalHandlers.dispatch(handler)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(SendbirdException::class)
    fun <T : BaseChannel> upsertChannelFromJson(channelType: ChannelType, obj: q1a): T {
        // createOrUpdateChannel builds or refreshes the instance from JSON, and upsertChannel then
        // stores it to memory and DB. The cast to T is unchecked, so a caller that expects the
        // wrong channel type fails where it uses the result, not here.
        return upsertChannel(dataSource().createOrUpdateChannel(channelType, obj, false), CacheMode.MEMORY_AND_DB) as T
    }

    @Throws(SendbirdException::class)
    fun upsertChannel(channel: BaseChannel, mode: CacheMode): BaseChannel {
        AppLogger2.debug("upsertChannel: ${channel.url}, ${channel.debugInfo()}, mode: $mode")
        return dataSource().channelDataSource.upsertChannel(channel, mode)
    }

    @Throws(SendbirdException::class)
    fun upsertChannels(channels: List<BaseChannel>, mode: CacheMode): List<BaseChannel> {
        AppLogger2.debug("upsertChannels: ${channels.size}, mode: $mode")
        return dataSource().channelDataSource.upsertChannels(channels, mode)
    }

    @Throws(SendbirdException::class)
    fun upsertGroupChannels(objs: List<q1a>, mode: CacheMode): List<String> {
        val channels: List<BaseChannel> = when (mode) {
            // In DB mode, fresh instances are built straight from JSON without touching in-memory
            // channels. The memory modes go through createOrUpdateChannels so that existing
            // instances are updated. In both cases the URLs of the stored channels are returned.
            CacheMode.DB -> objs.map { createChannelInstance(ChannelType.GROUP, it) }
            CacheMode.MEMORY, CacheMode.MEMORY_AND_DB -> dataSource().createOrUpdateChannels(ChannelType.GROUP, objs)
        }
        return upsertChannels(channels, mode).map { it.url }
    }

    /**
     * A channel is resolved only for ChatCommands that carry one. Every other command, and any
     * lookup that throws SendbirdException, continues with a null channel and cacheExisted false.
     * Handlers treat a null channel as having nothing to update.
     */
    override fun onEvent(command: Command, completionHandler: CompletionHandler) {
        val pair: Pair<BaseChannel?, Boolean> = if (command is ChatCommand && command.containsChannel()) {
            val channelUrl: String = command.json.getStringOrDefault("channel_url", "")
            val channelSource = dataSource().channelDataSource
            // Computed before getChannel on purpose: getChannel stores a fetched channel, so
            // checking afterwards would always see it. A channel counts as existing if it is in
            // the memory cache or the ChannelExistsQuery database check returns true. An empty URL
            // short-circuits to false.
            val cacheExisted = channelUrl.isNotEmpty() &&
                (channelSource.channelCache.containsKey(channelUrl) ||
                    channelSource.dbOperation(false, ChannelExistsQuery(channelUrl)))
            val channelType: String = command.json.getStringOrDefault("channel_type", "")
            try {
                // allowCache is true, so a clean cached channel is used without a request, and a
                // dirty one is refreshed from the server when possible.
                val channel = getChannel(
                    channelType = ChannelType.from(channelType),
                    internal = true,
                    channelUrl = channelUrl,
                    allowCache = true,
                )
                channel to cacheExisted
            } catch (t: SendbirdException) {
                AppLogger2.logException(t)
                Pair(null, false)
            }
        } else {
            Pair(null, false)
        }
        val channel = pair.first
        val cacheExisted = pair.second

        AppLogger2.debug("onEvent(command: $command, channel: ${channel?.toSummaryString()}, cacheExisted: $cacheExisted)")

        when (command) {
            is ConnectionCommand -> {
                when (command) {
                    is LoginCommand -> {
                        // Any running typing-status timer is stopped before a new one replaces it,
                        // so repeated logins leave one active timer. The new timer uses 1000 ms
                        // for both of its numeric arguments and runs TypingStatusTask against this
                        // manager.
                        typingStatusTimer?.stop(false)
                        typingStatusTimer = PingTimer(
                            "cm-tss",
                            1000L, 1000L, true, TypingStatusTask(this),
                        ).also {
                            it.start()
                        }
                        // Runs only when a current user exists. Items belonging to a different
                        // userId are collected, removed from disposableList, and disposed with
                        // true, all while holding the list's monitor. For example, with items for
                        // users a and b and current user a, only b's item is removed and disposed.
                        context.currentUser()?.let { currentUser ->
                            synchronized(disposableList) {
                                val remains = arrayListOf<DisposableItem>().also { list ->
                                    disposableList.forEach {
                                        if ((it.userId == currentUser.userInfo.userId).not()) {
                                            list.add(it)
                                        }
                                    }
                                }
                                disposableList.removeAll { item ->
                                    item.userId != currentUser.userInfo.userId
                                }
                                remains.forEach {
                                    AppLogger2.info("Logged in with different userId. disposing ${it.identifier}")
                                    it.dispose(true)
                                }
                            }
                        }
                    }

                    is LogoutCommand -> {
                        // Logout only stops the timer; disposableList is left alone until the next
                        // login compares user IDs.
                        typingStatusTimer?.stop(false)
                    }

                    is ExcludedCommand -> {}

                    is ChannelPushResetAction -> {}

                    is DefaultFormat -> {}

                    is IgnoredConnectionCommand -> {}

                    is ReconnectCommand -> {
                        // Each channel in the in-memory cache receives the reconnect command
                        // through ConnectionEventForwarder; channels that exist only in the
                        // database are not visited.
                        dataSource().channelDataSource.getCachedChannels().forEach { channel ->
                            ReceiverBinding.bind(channel, ConnectionEventForwarder(command))
                        }
                    }
                }
            }

            is NewMessageCommand -> {
                handleNewMessage(command, context, channel, cacheExisted)
            }

            is UpdatedMessageCommand -> {
                handleUpdatedMessage(command, context, channel, cacheExisted)
            }

            is DeletedMessageCommand -> {
                handleDeletedMessage(command, channel, cacheExisted)
            }

            is DeliveryEventCommand -> {
                handleDeliveryEventCommand(command, channel, cacheExisted)
            }

            is ReadReceiptEvent -> {
                if (command.isUnread) {
                    handleReceivedUnreadCommand(command, channel, cacheExisted)
                } else {
                    handleReceivedReadCommand(command, channel, cacheExisted)
                }
            }

            is VoteEvent -> {
                handlePollVoteEvent(channel, command)
            }

            is PollUpdateEvent -> {
                handlePollUpdateEvent(channel, command)
            }

            is ReactionCommand -> {
                AppLogger2.debug("handleReactionCommand(command: $command, channel: ${channel?.toSummaryString()})")
                // Reactions are ignored for ChannelRecord channels and when no channel was
                // resolved.
                if (channel != null && channel !is ChannelRecord) {
                    // The reaction is written to storage only for channels that support message
                    // caching. Listeners are notified in either case, without the unread
                    // registries.
                    if (channel.isMessageCacheSupported()) {
                        val messageSource = dataSource().messageDataSource
                        AppLogger2.debug(">> MessageDataSource::updateReaction()")
                        messageSource.dbOperation(null, UpdateReactionQuery(channel.url, command.reaction))
                    }
                    broadcast(shouldUpdateMessageCache = false, handler = ReactionItemHandler(channel, command))
                }
            }

            is ThreadInfoCommand -> {
                handleReceivedThreadInfoCommand(command, channel, cacheExisted)
            }

            is UserEvent -> {
                handleUserEvent(context, command)
            }

            is ChannelEventCommand -> {
                if (channel == null) {
                    handleChannelEventCommandIfChannelNotExist(command)
                } else {
                    handleChannelEvent(command, channel, cacheExisted)
                }
            }

            is MemberCountCommand -> handleMemberCountUpdated(command)
            else -> Unit
        }
        // Called once the selected branch has returned, including for commands that no branch
        // handles.
        completionHandler.invoke()
    }

    private fun handleNewMessage(
        command: NewMessageCommand,
        context: AppContext,
        channel: BaseChannel?,
        cacheExisted: Boolean,
    ) {
        AppLogger2.debug("handleNewMessage(command: $command, channel: ${channel?.toSummaryString()}, cacheExisted: $cacheExisted)")
        // Returns without notifying when the channel could not be resolved or when MessageFactory
        // cannot build a message from the command.
        if (channel == null) return
        val message = MessageFactory.create(context, this, command) ?: return
        val user = context.currentUser()
        // A message sent by the current user carries fresh sender properties, which are copied
        // onto the current user object before any listener runs.
        if (BaseMessage.isSentByCurrentUser(message, user)) {
            val messageUser = message.sender
            if (messageUser != null && user != null) {
                user.updateProperties(messageUser)
            }
        }
        when (channel) {
            is ChannelItem -> {
                // The regular message notification goes out only when this open channel is in the
                // ChannelItem.enteredChannels map. The thread-reply notification below has no such
                // check.
                if (ChannelItem.enteredChannels.containsKey(channel.url)) {
                    broadcast(shouldUpdateMessageCache = true, handler = OpenChannelMessageNotifier(channel, message))
                }
                if (message.isThreadReply()) {
                    broadcast(shouldUpdateMessageCache = true, handler = OpenChannelReplyNotifier(channel, message))
                }
            }

            is GroupChannel, is ChannelRecord -> {
                // The binding returns a nullable Boolean that says whether the channel's last
                // message was updated; null is treated as false. It also receives cacheExisted.
                val updatedChannelById = ReceiverBinding.bind(
                    channel, LastMessageUpdater(cacheExisted, message, this, channel)
                ) ?: false

                broadcast(shouldUpdateMessageCache = true, handler = MessageReceivedNotifier(channel, message))
                if (updatedChannelById) {
                    broadcast(shouldUpdateMessageCache = true, handler = LastMessageChangedNotifier(channel))
                }
                if (message.isThreadReply()) {
                    broadcast(shouldUpdateMessageCache = true, handler = ReplyReceivedNotifier(channel, message))
                }
            }

            else -> Unit
        }
    }

    private fun handleUpdatedMessage(command: UpdatedMessageCommand, context: AppContext, channel: BaseChannel?, cacheExisted: Boolean) {
        AppLogger2.debug("handleUpdatedMessage(command: $command, channel: ${channel?.toSummaryString()}, cacheExisted: $cacheExisted)")
        if (channel == null) return
        val message = MessageFactory.create(context, this, command) ?: return
        val user = context.currentUser()
        val isFromCurrentUser = BaseMessage.isSentByCurrentUser(message, user)
        if (isFromCurrentUser) {
            val messageUser = message.sender
            if (messageUser != null && user != null) {
                user.updateProperties(messageUser)
            }
        }
        // The result of MessageSpacer.updateLastMessage, computed before the type switch, decides
        // the extra update notifications for every channel type.
        val isUpdatedBestSelectedEmoji = MessageSpacer.updateLastMessage(channel, message)
        when (channel) {
            is ChannelItem -> {
                broadcast(shouldUpdateMessageCache = true, handler = OpenChannelMessageUpdateNotifier(channel, message))
                if (isUpdatedBestSelectedEmoji) {
                    // For open channels, both notifiers depend on the same flag, so either both go
                    // to channelHandlers or neither does. These two go only to channelHandlers,
                    // while the message update above uses broadcast.
                    channelHandlers.dispatch(OpenChannelUpdateNotifier(channel, 1))
                }
                if (isUpdatedBestSelectedEmoji) {
                    channelHandlers.dispatch(OpenChannelRefreshNotifier(channel, 1))
                }
            }

            is GroupChannel, is ChannelRecord -> {
                // The applier returns a pair: whether the channel itself changed, and whether a
                // thread parent's info changed. A null result from the binding is read as (false,
                // false).
                val (updatedChannelById, updatedThreadInfoByGroupMessage) = ReceiverBinding.bind(
                    channel,
                    UpdatedMessageApplier(user, message, command, cacheExisted, isFromCurrentUser, this, channel),
                ) ?: Pair(false, false)

                broadcast(shouldUpdateMessageCache = true, handler = MessageUpdatedNotifier(channel, message))
                // A channel update is announced when the applier changed the channel or when the
                // last-message update reported a change. For example, (false, false) from the
                // applier with the flag true still sends ChannelUpdateNotifier.
                if (updatedChannelById || isUpdatedBestSelectedEmoji) {
                    broadcast(shouldUpdateMessageCache = true, handler = ChannelUpdateNotifier(channel, 1))
                }
                if (updatedThreadInfoByGroupMessage) {
                    broadcast(shouldUpdateMessageCache = true, handler = ThreadUpdatedNotifier(channel, message))
                }
                if (isUpdatedBestSelectedEmoji) {
                    // This branch also covers ChannelRecord, so feed channels send this
                    // notification to the group-channel registries as well.
                    broadcastGroupChannel(GroupChannelUpdateNotifier(channel, 1))
                }
            }

            else -> Unit
        }
    }

    private fun handleDeletedMessage(
        command: DeletedMessageCommand,
        channel: BaseChannel?,
        cacheExisted: Boolean,
    ) {
        AppLogger2.debug("handleDeletedMessage(command: $command, channel: ${channel?.toSummaryString()})")
        if (channel == null) return
        val messageId = command.messageId ?: return
        // Order: the applier updates the channel object, then the message is deleted from the data
        // source, then listeners are told. A command without a messageId stops before any of these
        // steps.
        ReceiverBinding.bind(channel, DeletedMessageApplier(command))
        dataSource().deleteMessages(
            channel.url,
            listOf(messageId)
        )
        broadcast(shouldUpdateMessageCache = true, handler = DeletedHandler(channel, messageId))
    }

    @Throws(SendbirdException::class)
    fun handleChannelEvent(
        command: ChannelEventCommand,
        channel: BaseChannel,
        cacheExisted: Boolean,
    ) {
        val event = command.event
        AppLogger2.debug("handleChannelEvent(command: $command, category: ${event.category}, channel: ${channel.toSummaryString()})")

        // The channel is fetched again from the server only when it already existed locally and
        // the event category asks for it. That fetch bypasses the cache, and if it fails the event
        // is dropped without notifying anyone. In every other case the channel resolved by onEvent
        // is used as it is.
        val newChannel = if (cacheExisted && event.category.useWithoutCache()) {
            try {
                getChannel(
                    channelType = channel.channelType(),
                    internal = true,
                    channelUrl = channel.url,
                    allowCache = false,
                    useWithoutCache = event.category.useWithoutCache(),
                )
            } catch (e: SendbirdException) {
                return
            }
        } else {
            channel
        }

        when (event.category) {
            ChannelEventCategory.CHANNEL_INVITE -> {
                AppLogger2.debug("handleInviteEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                // Open channels ignore invitations. For group channels that track a member count,
                // the count is taken from the event data instead of being derived from members.
                if (newChannel is ChannelItem) return
                val zone = newChannel is GroupChannel
                if (zone) {
                    val groupChannel = newChannel as GroupChannel
                    if (groupChannel.usesMemberCount) {
                        event.getData()?.let { obj -> groupChannel.updateMemberCount(obj, event.ts) }
                    }
                }
                val inviteAt = event.inviter.value
                val inviteeList = event.invitees.value
                // Each invitee is resolved against the channel by InviteeResolver; invitees that
                // resolve to null are dropped from both the member update and the notification.
                val inviteeStateList = inviteeList.mapNotNull { invitee ->
                    ReceiverBinding.bind(newChannel, InviteeResolver(invitee, this, event))
                }
                // The inviter, when present, is refreshed in the user cache together with the
                // invitees, using the event timestamp for ordering.
                updateMembers(newChannel, inviteeStateList + listOfNotNull(inviteAt), event.ts)
                if (zone) {
                    event.isDiscoverable?.let { (newChannel as GroupChannel).isDiscoverable = it }
                    event.isPublic?.let { (newChannel as GroupChannel).isPublic = it }
                }
                // Both GroupChannel and ChannelRecord are saved, but only a GroupChannel receives
                // the discoverable and public flags and the InviteHandler notification.
                saveChannel(newChannel)
                if (zone) {
                    broadcastGroupChannel(
                        InviteHandler(
                            newChannel as GroupChannel,
                            inviteAt,
                            inviteeStateList
                        )
                    )
                }
            }

            ChannelEventCategory.CHANNEL_DECLINE_INVITE -> {
                AppLogger2.debug("handleDeclineInviteEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelItem) return
                val inviteAt = event.inviter.value
                // A decline without an invitee is dropped before any state changes. For a
                // ChannelRecord, the applier still runs, but the else branch below returns without
                // notifying.
                val inviteeState = event.invitee.value ?: return
                updateMembers(newChannel, listOfNotNull(inviteeState, inviteAt), event.ts)
                ReceiverBinding.bind(newChannel, DeclineInviteApplier(event, inviteeState, this, newChannel))
                when (newChannel) {
                    is GroupChannel -> {
                        broadcastGroupChannel(
                            DeclineHandler(newChannel, inviteAt, inviteeState)
                        )
                    }

                    else -> return
                }
            }

            ChannelEventCategory.CHANNEL_JOIN -> {
                AppLogger2.debug("handleJoinEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                // Joins are handled only for group channels and only when the event lists at least
                // one joined member.
                if (newChannel !is GroupChannel) return
                val joinAt = event.joinedMembers
                val channelJoinedAt = event.ts
                val joinedMembers = joinAt.value
                if (joinedMembers.isEmpty()) return
                if (newChannel.usesMemberCount) {
                    event.getData()?.let { obj -> newChannel.updateMemberCount(obj, channelJoinedAt) }
                }
                event.isDiscoverable?.let {
                    newChannel.isDiscoverable = it
                }
                event.isPublic?.let {
                    newChannel.isPublic = it
                }
                // With member counting enabled, members are not added one by one because the count
                // already came from the event data. The current user's member state becomes JOINED
                // whichever mode is used.
                joinedMembers.forEach { joinee ->
                    if (newChannel.usesMemberCount.not()) {
                        newChannel.addMember(joinee, channelJoinedAt)
                        newChannel.updateJoinedMemberCount()
                    }
                    if (context.currentUser()?.userInfo?.userId == joinee.userInfo.userId) {
                        newChannel.setMemberState(MemberState.JOINED)
                    }
                }
                updateMembers(newChannel, joinedMembers, channelJoinedAt)
                saveChannel(newChannel)
                broadcastGroupChannel(
                    JoinHandler(newChannel, joinedMembers)
                )
                if (newChannel.isMemberSyncEnabled) {
                    broadcastGroupChannel(JoinCallback(newChannel))
                }
            }

            ChannelEventCategory.CHANNEL_LEAVE -> {
                AppLogger2.debug("handleLeaveEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                // A leave event without data is dropped, because the leaving member is built from
                // that data.
                if (newChannel !is GroupChannel) return
                val participants = event.getData()
                val channelLeftAt = event.ts
                if (participants == null) return
                val leftState = Member(context, participants)
                updateMembers(newChannel, listOf(leftState), channelLeftAt)
                val channelObj = event.channelObj.value
                // Membership is refreshed from the first source available: a full channel JSON in
                // the event, then the event's member count, then removing the member locally and
                // recounting.
                if (channelObj != null) {
                    newChannel.applyChannelJson(channelObj)
                } else if (newChannel.usesMemberCount) {
                    newChannel.updateMemberCount(participants, channelLeftAt)
                } else {
                    newChannel.removeMember(leftState)
                    newChannel.updateJoinedMemberCount()
                }
                event.isDiscoverable?.let {
                    newChannel.isDiscoverable = it
                }
                event.isPublic?.let {
                    newChannel.isPublic = it
                }
                // When the current user leaves, unread counts and message offsets are reset. The
                // channel is then kept as LEFT only if local caching is off and keepLeftChannel is
                // true. In that case it is saved when the database is available and deleted
                // otherwise. All other cases set NONE and delete. For example, caching off,
                // keepLeftChannel true and no database gives LEFT, followed by deletion.
                if (context.currentUser()?.userInfo?.userId == leftState.userInfo.userId) {
                    // if leaver is current user.
                    newChannel.setUnreadMessageCount(0)
                    newChannel.setUnreadMentionCount(0)
                    newChannel.messageOffset = 0L
                    newChannel.messagePurgeOffset = 0L
                    if (context.useLocalCaching.get().not()) {
                        if (context.options?.keepLeftChannel == true) {
                            newChannel.setMemberState(MemberState.LEFT)
                            if (context.isDbAvailable()) {
                                saveChannel(newChannel)
                            } else {
                                dataSource().deleteChannel(newChannel.url, newChannel.shouldRetainCache)
                            }
                        } else {
                            newChannel.setMemberState(MemberState.NONE)
                            dataSource().deleteChannel(newChannel.url, newChannel.shouldRetainCache)
                        }
                    } else {
                        newChannel.setMemberState(MemberState.NONE)
                        dataSource().deleteChannel(newChannel.url, newChannel.shouldRetainCache)
                    }
                } else {
                    saveChannel(newChannel)
                }
                // The leaving member is cleared from the typing state. The Boolean returned by
                // setTyping decides whether LeaveTypingNotifier is sent after the leave
                // notifications.
                val isCurrentUserBanned = newChannel.setTyping(leftState, false)
                broadcastGroupChannel(
                    LeaveHandler(newChannel, leftState)
                )
                if (newChannel.isMemberSyncEnabled) {
                    broadcastGroupChannel(LeaveCallback(newChannel, 1))
                }
                if (isCurrentUserBanned) {
                    broadcastGroupChannel(LeaveTypingNotifier(newChannel, 0))
                }
            }

            ChannelEventCategory.TYPING_START, ChannelEventCategory.TYPING_END -> {
                AppLogger2.debug("handleTypingEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                // Only group channels track typing. The sender is refreshed in the user cache
                // before its typing flag is set, which is true for TYPING_START and false for
                // TYPING_END.
                if (newChannel !is GroupChannel) return
                val senderObj = event.getData() ?: return
                val sender = MemberState2(context, senderObj)
                updateMembers(newChannel, listOf(sender), event.ts)
                newChannel.setTyping(sender, event.category == ChannelEventCategory.TYPING_START)
                broadcastGroupChannel(
                    TypingHandler(newChannel, 1)
                )
            }

            ChannelEventCategory.CHANNEL_ENTER, ChannelEventCategory.CHANNEL_EXIT -> {
                AppLogger2.debug(
                    "handleEnterExitEvent(event: $event, channel: ${newChannel.toSummaryString()}) participantCount: ${event.participantCount.value}"
                )
                // Enter and exit apply only to open channels. The participant count changes only
                // when the event carries one, but ParticipantCountNotifier is sent in either case,
                // after the enter or exit callback.
                if (newChannel !is ChannelItem) return
                val senderObj = event.getData() ?: return
                val sender = MemberState2(context, senderObj)
                updateMembers(newChannel, listOf(sender), event.ts)
                event.participantCount.value?.let {
                    newChannel.updateParticipantCount(it, event.ts)
                }
                if (event.category == ChannelEventCategory.CHANNEL_ENTER) {
                    channelHandlers.dispatch(EnterCallback(1, newChannel, sender))
                } else {
                    channelHandlers.dispatch(ExitCallback(newChannel, sender))
                }
                channelHandlers.dispatch(ParticipantCountNotifier(newChannel, 1))
            }

            ChannelEventCategory.USER_CHANNEL_MUTE, ChannelEventCategory.USER_CHANNEL_UNMUTE -> {
                AppLogger2.debug("handleMuteEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                // Mutes skip feed channels. A muted user is wrapped as MutedMember with MUTED, and
                // an unmuted user as a plain MemberState2.
                if (newChannel is ChannelRecord) return
                val isMuted = event.category == ChannelEventCategory.USER_CHANNEL_MUTE
                val user = event.getData() ?: return
                val member = if (isMuted) {
                    MutedMember(context, user, ModerationStatus.MUTED)
                } else {
                    MemberState2(context, user)
                }
                updateMembers(newChannel, listOf(member), event.ts)
                // Only a GroupChannel records the mute state and is saved. An open channel just
                // has the user cache refreshed and listeners notified. The broadcast leaves out
                // unreadHandlers.
                if (newChannel is GroupChannel) {
                    newChannel.updateMuteState(member, isMuted)
                    saveChannel(newChannel)
                }
                if (isMuted) {
                    broadcast(
                        shouldUpdateMessageCache = false, handler = MuteHandler(newChannel, member),
                    )
                } else {
                    broadcast(
                        shouldUpdateMessageCache = false, handler = UnmuteHandler(newChannel, member),
                    )
                }
            }

            ChannelEventCategory.USER_CHANNEL_BAN, ChannelEventCategory.USER_CHANNEL_UNBAN -> {
                AppLogger2.debug("handleBanEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelRecord) return
                val isBanned = event.category == ChannelEventCategory.USER_CHANNEL_BAN
                val channelLeftAt = event.ts
                val user = event.getData() ?: return
                // As with mutes, a banned user becomes a MutedMember, here with BANNED. An unban
                // only refreshes the user cache and notifies.
                val member = if (isBanned) {
                    MutedMember(context, user, ModerationStatus.BANNED)
                } else {
                    MemberState2(context, user)
                }
                updateMembers(newChannel, listOf(member), channelLeftAt)
                // For a group channel, a ban removes the member the same way a leave does, and if
                // the current user is banned, the same keep-or-delete rules as the leave branch
                // apply. For an open channel, a banned current user is only removed from the
                // entered-channel map.
                if (isBanned) {
                    if (newChannel is GroupChannel) {
                        if (newChannel.usesMemberCount) {
                            newChannel.updateMemberCount(user, channelLeftAt)
                        } else {
                            newChannel.removeMember(member)
                            newChannel.updateJoinedMemberCount()
                        }
                        event.isDiscoverable?.let {
                            newChannel.isDiscoverable = it
                        }
                        event.isPublic?.let {
                            newChannel.isPublic = it
                        }
                        if (context.currentUser()?.userInfo?.userId == member.userInfo.userId) {
                            // if bannedUser is current user.
                            newChannel.setUnreadMessageCount(0)
                            newChannel.setUnreadMentionCount(0)
                            newChannel.messageOffset = 0L
                            newChannel.messagePurgeOffset = 0L
                            if (context.useLocalCaching.get().not()) {
                                if (context.options?.keepLeftChannel == true) {
                                    newChannel.setMemberState(MemberState.LEFT)
                                    if (context.isDbAvailable()) {
                                        saveChannel(newChannel)
                                    } else {
                                        dataSource().deleteChannel(newChannel.url, newChannel.shouldRetainCache)
                                    }
                                } else {
                                    newChannel.setMemberState(MemberState.NONE)
                                    dataSource().deleteChannel(newChannel.url, newChannel.shouldRetainCache)
                                }
                            } else {
                                newChannel.setMemberState(MemberState.NONE)
                                dataSource().deleteChannel(newChannel.url, newChannel.shouldRetainCache)
                            }
                        } else {
                            saveChannel(newChannel)
                        }
                    } else {
                        val bannedUser = member.userInfo.userId
                        if (context.currentUser()?.userInfo?.userId == bannedUser) {
                            ChannelItem.removeEnteredChannel(newChannel.url)
                        }
                    }
                }
                if (isBanned) {
                    broadcast(
                        shouldUpdateMessageCache = false, handler = BanHandler(newChannel, member),
                    )
                } else {
                    broadcast(
                        shouldUpdateMessageCache = false, handler = UnbanHandler(newChannel, member),
                    )
                }
            }

            ChannelEventCategory.CHANNEL_FREEZE, ChannelEventCategory.CHANNEL_UNFREEZE -> {
                AppLogger2.debug("handleFreezeEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelRecord) return
                // isFrozen is applied and saved only when the event carries a value. The freeze or
                // unfreeze notification follows the event category even when no value was present.
                event.isFrozen.value?.let {
                    newChannel.isFrozen = it
                    saveChannel(newChannel)
                }
                if (event.category == ChannelEventCategory.CHANNEL_FREEZE) {
                    broadcast(shouldUpdateMessageCache = false, handler = FreezeHandler(newChannel, 0))
                } else {
                    broadcast(shouldUpdateMessageCache = false, handler = UnfreezeHandler(newChannel, 0))
                }
            }

            ChannelEventCategory.CHANNEL_PROP_CHANGED -> {
                AppLogger2.debug("handleChannelPropChanged(event: $event, channel: ${newChannel.toSummaryString()})")
                // Property changes are the only event here that also applies to feed channels. The
                // notification includes unreadHandlers.
                ReceiverBinding.bind(newChannel, ChannelPropsRefresher(this, newChannel))
                broadcast(shouldUpdateMessageCache = true, handler = PropChangedHandler(newChannel))
            }

            ChannelEventCategory.CHANNEL_META_DATA_CHANGED -> {
                AppLogger2.debug("handleMetaDataEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelRecord) return
                val metadataUpdate = event.updatedMetaData.value
                val metadataCreate = event.createdMetaData.value
                val metadataDelete = event.deletedMetaDataKeys.value
                // Updated and created entries are both written with the event timestamp, which
                // metaDataCache can compare against the timestamp already stored for each key.
                newChannel.upsertMetaData(metadataUpdate, event.ts)
                newChannel.upsertMetaData(metadataCreate, event.ts)
                if (metadataDelete.isNotEmpty()) {
                    val metaDataCache = newChannel.metaDataCache
                    val removed = LinkedHashMap<Any, Any>()
                    // Each deleted key is removed with the event timestamp while holding the
                    // cache's lock, so the batch is applied as one step for other users of that
                    // lock.
                    synchronized(metaDataCache.lock) {
                        metadataDelete.toList().forEach { key ->
                            val removedValue = metaDataCache.remove(event.ts, key)
                            if (removedValue != null) {
                                removed[key] = removedValue
                            }
                        }
                    }
                }
                // The channel is saved once if any of the three sets changed. After that, each
                // non-empty set gets its own notification, in the order update, create, delete.
                if (metadataUpdate.isNotEmpty() || metadataCreate.isNotEmpty() || metadataDelete.isNotEmpty()) {
                    saveChannel(newChannel)
                }
                if (metadataUpdate.isNotEmpty()) {
                    broadcast(
                        shouldUpdateMessageCache = false,
                        handler = MetaDataUpdatedHandler(newChannel, metadataUpdate),
                    )
                }
                if (metadataCreate.isNotEmpty()) {
                    broadcast(
                        shouldUpdateMessageCache = false,
                        handler = MetaDataCreatedHandler(newChannel, metadataCreate),
                    )
                }
                if (metadataDelete.isNotEmpty()) {
                    broadcast(
                        shouldUpdateMessageCache = false,
                        handler = MetaDataDeletedHandler(newChannel, metadataDelete),
                    )
                }
            }

            ChannelEventCategory.CHANNEL_META_COUNTERS_CHANGED -> {
                AppLogger2.debug("handleMetaCountersEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelRecord) return
                // Meta counters are not stored on the channel and nothing is saved; the event only
                // produces a notification for each non-empty set.
                val metadataCounterUpdate = event.updatedMetaCounters.value
                val metadataCounterCreate = event.createdMetaCounters.value
                val metadataCounterDelete = event.deletedMetaCounterKeys.value
                if (metadataCounterUpdate.isNotEmpty()) {
                    broadcast(
                        shouldUpdateMessageCache = false,
                        handler = MetaCounterUpdatedHandler(newChannel, metadataCounterUpdate),
                    )
                }
                if (metadataCounterCreate.isNotEmpty()) {
                    broadcast(
                        shouldUpdateMessageCache = false,
                        handler = MetaCounterCreatedHandler(newChannel, metadataCounterCreate),
                    )
                }
                if (metadataCounterDelete.isNotEmpty()) {
                    broadcast(
                        shouldUpdateMessageCache = false,
                        handler = MetaCounterDeletedHandler(newChannel, metadataCounterDelete),
                    )
                }
            }

            ChannelEventCategory.CHANNEL_PINNED_MESSAGE_UPDATED -> {
                AppLogger2.debug("handlePinMessageUpdatedEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelRecord) return
                val updatePinnedMessage = event.getData() ?: return
                // updatePinnedMessage decides whether anything changed. Only then is the channel
                // saved and notified: a group channel through two group broadcasts, an open
                // channel through two channelHandlers dispatches.
                if (newChannel.updatePinnedMessage(updatePinnedMessage, event.ts)) {
                    saveChannel(newChannel)
                    if (newChannel is GroupChannel) {
                        broadcastGroupChannel(PinnedMessageHandler(newChannel))
                        broadcastGroupChannel(PinnedChannelChangedHandler(newChannel))
                    } else if (newChannel is ChannelItem) {
                        channelHandlers.dispatch(PinCallback(newChannel))
                        channelHandlers.dispatch(PinnedMessageSyncCallback(1))
                    }
                }
            }

            ChannelEventCategory.CHANNEL_HIDDEN -> {
                AppLogger2.debug("handleHiddenEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel !is GroupChannel) return
                // When previous messages are hidden, unread counts are zeroed and a message offset
                // is applied. Without an offset object in the JSON, MessageOffsetParams(7, 0, 0)
                // is used. Otherwise the offsets are read with -1 for any missing key. get() waits
                // for the result, and any exception is caught so that hiding still completes.
                val channelHiddenAllowAutoUnhide = event.hidePreviousMessages.value
                if (channelHiddenAllowAutoUnhide) {
                    newChannel.setUnreadMessageCount(0)
                    newChannel.setUnreadMentionCount(0)
                    try {
                        val offsetObj = QueryCodec.unwrap(event.json)
                        newChannel.applyMessageOffset(
                            if (offsetObj == null) {
                                MessageOffsetParams(7, 0L, 0L)
                            } else {
                                MessageOffsetParams(
                                    4,
                                    offsetObj.getLongOrDefault("ts_message_offset", -1L),
                                    offsetObj.getLongOrDefault("message_purge_offset", -1L),
                                )
                            },
                            false
                        ).get()
                    } catch (t: Exception) {
                        // Hiding goes on even if the offset could not be applied.
                    }
                }
                // A missing allowAutoUnhide value is treated like true. Only an explicit false
                // gives HIDDEN_PREVENT_AUTO_UNHIDE.
                val hiddenState = when (event.allowAutoUnhide.value) {
                    true -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                    false -> HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
                    null -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                }
                newChannel.setHiddenState(hiddenState)
                saveChannel(newChannel)
                broadcastGroupChannel(HiddenHandler(newChannel))
            }

            ChannelEventCategory.CHANNEL_UNHIDDEN -> {
                AppLogger2.debug("handleUnhiddenEvent(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel !is GroupChannel) return
                // Unhiding sets UNHIDDEN and saves before the broadcast, and that broadcast
                // includes unreadHandlers.
                newChannel.setHiddenState(HiddenState.UNHIDDEN)
                saveChannel(newChannel)
                broadcast(shouldUpdateMessageCache = true, handler = UnhiddenHandler(newChannel, 1))
            }

            ChannelEventCategory.CHANNEL_OPERATOR_CHANGED -> {
                AppLogger2.debug("handleOperatorChanged(event: $event, channel: ${newChannel.toSummaryString()})")
                if (newChannel is ChannelRecord) return
                val aoc = event.operators
                val updatedAt = event.ts
                val operators: List<MemberState2> = aoc.value
                if (newChannel is GroupChannel) {
                    val currentUser = context.currentUser()
                    if (currentUser != null) {
                        // myRole changes only when a current user exists. It becomes OPERATOR only
                        // if that user's ID is in the list, so an empty list and a list without
                        // the user both give NONE.
                        newChannel.myRole = if (operators.isEmpty()) {
                            FilterType2.NONE
                        } else if (operators.any { it.userInfo.userId == currentUser.userInfo.userId }) {
                            FilterType2.OPERATOR
                        } else {
                            FilterType2.NONE
                        }
                    }
                    newChannel.updateOperators(updatedAt, operators)
                } else if (newChannel is ChannelItem) {
                    newChannel.updateOperators(updatedAt, operators)
                }
                saveChannel(newChannel)
                broadcast(shouldUpdateMessageCache = false, handler = OperatorHandler(newChannel))
            }

            else -> Unit
        }
    }

    /**
     * Reached when onEvent had no channel for a ChannelEventCommand. Of those events, only
     * CHANNEL_DELETED is acted on.
     */
    private fun handleChannelEventCommandIfChannelNotExist(command: ChannelEventCommand) {
        val event = command.event
        AppLogger2.debug("handleChannelEventCommandIfChannelNotExist(event: $event)")
        when (event.category) {
            ChannelEventCategory.CHANNEL_DELETED -> {
                val channelUrl = event.channelUrl
                // An open channel is also removed from the entered-channel map. The channel is
                // then deleted from the data source with false as the retain flag, and listeners,
                // including unreadHandlers, receive the original event.
                if (event.isOpenChannel) {
                    ChannelItem.removeEnteredChannel(channelUrl)
                }
                dataSource().deleteChannel(channelUrl, false)
                broadcast(shouldUpdateMessageCache = true, handler = ChannelDeletedHandler(event))
            }

            else -> Unit
        }
    }

    private fun handleUserEvent(context: AppContext, command: UserEvent) {
        AppLogger2.debug("handleUserEvent(command: $command)")
        val event = command.event

        when (event.category) {
            UserEventCategory.USER_BLOCK, UserEventCategory.USER_UNBLOCK -> {
                // If either blocker or blockee is missing, the whole handler returns. Each side
                // becomes a bare MemberState2 that carries only its userInfo.
                val blocker = event.blocker.run {
                    value?.let { info ->
                        MemberState2().also { it.userInfo = info }
                    } ?: return@handleUserEvent
                }
                val blockee = event.blockee.run {
                    value?.let { info ->
                        MemberState2().also { it.userInfo = info }
                    } ?: return@handleUserEvent
                }
                val isBlock = event.category == UserEventCategory.USER_BLOCK
                val channels = dataSource().channelDataSource.getCachedChannels()
                // The cached channels' appliers receive this set. Because it is a set, a channel
                // reported by both the blocker and blockee passes is stored only once.
                val channelSet = mutableSetOf<BaseChannel>()
                // Only events that involve the current user change local state. The current user
                // is refreshed from whichever side matches, and every in-memory cached channel is
                // offered to the matching applier.
                if (context.currentUser()?.userInfo?.userId == blocker.userInfo.userId) {
                    context.currentUser()?.updateProperties(blocker)
                    channels.forEach { channel ->
                        ReceiverBinding.bind(channel, BlockStateApplier(blockee, isBlock, channelSet, channel))
                    }
                }
                if (context.currentUser()?.userInfo?.userId == blockee.userInfo.userId) {
                    context.currentUser()?.updateProperties(blockee)
                    channels.forEach { channel ->
                        ReceiverBinding.bind(channel, BlockedByStateApplier(blocker, isBlock, channelSet, channel))
                    }
                }
                // The collected channels are stored in one call to memory and DB. No listener
                // notification is sent for block events.
                if (channelSet.isNotEmpty()) {
                    upsertChannels(channelSet.toList(), CacheMode.MEMORY_AND_DB)
                }
            }
            else -> Unit
        }
    }

    private fun handleReceivedReadCommand(command: ReadReceiptEvent, channel: BaseChannel?, cacheExisted: Boolean) {
        AppLogger2.debug("handleReceivedReadCommand(command: $command, channel: ${channel?.toSummaryString()}, cacheExisted: $cacheExisted)")
        // Open channels and unresolved channels are ignored, as are commands without a read
        // status.
        if (channel == null || channel is ChannelItem) return
        val readStatus = command.readStatus ?: return
        val isCurrentUser = readStatus.reader.userInfo.userId == context.currentUser()?.userInfo?.userId

        val shouldNotify = BooleanHolder()
        // The updater returns whether the channel must be saved and sets shouldNotify separately.
        // A null return from the binding means no save.
        val shouldUpdateCache = ReceiverBinding.bind(
            channel, ReadReceiptUpdater(cacheExisted, shouldNotify, readStatus, isCurrentUser)
        ) ?: false

        // Saving comes first so that listeners notified below see the stored state.
        if (shouldUpdateCache) {
            saveChannel(channel)
        }

        if (shouldNotify.value) {
            when (channel) {
                is GroupChannel -> {
                    broadcastGroupChannel(ReadStatusNotifier(channel, readStatus))
                    broadcastGroupChannel(ReadCountNotifier(channel))
                }

                is ChannelRecord -> {
                    // For a feed channel, the same notifier goes only to disposables and
                    // unreadHandlers.
                    val handler = FeedReadNotifier(channel, 1)
                    disposables.dispatch(handler)
                    unreadHandlers.dispatch(handler)
                }

                else -> Unit
            }
        }
        // The general channel-changed notice goes out whenever the cache was updated, whether or
        // not shouldNotify was set.
        if (shouldUpdateCache) {
            broadcast(shouldUpdateMessageCache = true, handler = ReadChannelChangedNotifier(channel, 0))
        }
    }

    private fun handleReceivedUnreadCommand(command: ReadReceiptEvent, channel: BaseChannel?, cacheExisted: Boolean) {
        AppLogger2.debug("handleReceivedUnreadCommand(command: $command, channel: ${channel?.toSummaryString()}, cacheExisted: $cacheExisted)")
        when (channel) {
            is GroupChannel -> {
                val readStatus = command.readStatus ?: return
                val readStatusUser = readStatus.reader
                val isMyBand = readStatusUser.userInfo.userId == context.currentUser()?.userInfo?.userId

                // With a cached channel, updateReadReceipt decides whether anything changed.
                // Without one, only the current user's own unread marker counts as a change. For
                // example, cache absent and reader another user gives false, so nothing is saved
                // or sent.
                val shouldUpdateCache = when {
                    cacheExisted -> channel.updateReadReceipt(
                        readStatusUser.userInfo.userId,
                        readStatus.timestamp,
                        true,
                    )

                    isMyBand -> true
                    else -> false
                }

                if (shouldUpdateCache) {
                    saveChannel(channel)
                    broadcastGroupChannel(UnreadStatusNotifier(channel, readStatus))
                    broadcastGroupChannel(UnreadCountNotifier(channel))
                    broadcast(shouldUpdateMessageCache = true, handler = UnreadChannelChangedNotifier(channel))
                }
            }

            else -> return
        }
    }

    private fun handleDeliveryEventCommand(command: DeliveryEventCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        AppLogger2.debug("handleDeliveryEventCommand(command: $command, channel: ${channel?.toSummaryString()}, cacheExisted: $cacheExisted)")
        when (channel) {
            is GroupChannel -> {
                // Receipts are applied only to a channel that existed locally. Each entry maps a
                // user ID key to a numeric timestamp that is converted to Long.
                if (cacheExisted) {
                    command.updatedDeliveries().forEach { (deliveredTo, deliveredAt) ->
                        channel.updateDeliveryReceipt((deliveredAt as Number).toLong(), deliveredTo as String)
                    }
                }

                // The channel is saved whenever deliveries were reported, even if none were
                // applied because it was not cached.
                if (command.updatedDeliveries().isNotEmpty()) {
                    saveChannel(channel)
                }

                // The broadcast is sent only when a current user exists and the map is not just
                // that user's own entry. For example, {me} gives no broadcast, while {me, other}
                // or {other} gives one. With no current user the comparison with false fails, so
                // nothing is sent.
                if (context.currentUser()?.let {
                        command.updatedDeliveries().containsKey(it.userInfo.userId) && command.updatedDeliveries().size <= 1
                    } == false
                ) {
                    broadcastGroupChannel(DeliveryHandler(channel, 1))
                }
            }

            is ChannelItem, is ChannelRecord -> Unit

            else -> Unit
        }
    }

    private fun handleMemberCountUpdated(command: MemberCountCommand) {
        AppLogger2.debug("handleMemberCountUpdated(command: $command)")
        // Only channels already in the memory cache are updated. A group channel is queued for
        // notification only when its count changed and member sync is enabled.
        val groupChannelsToBeSynced = ArrayList<GroupChannel>()
        command.groupMemberCounts.forEach {
            (dataSource().getCachedChannel(it.channelUrl) as? GroupChannel)?.let { channel ->
                if (channel.updateMemberCount(it.json, it.ts) && channel.isMemberSyncEnabled) {
                    groupChannelsToBeSynced.add(channel)
                }
            }
        }

        // Every cached open channel named in the command is updated and listed, with no change
        // check. Each list is then sent in a single notification.
        val openChannelItem = ArrayList<ChannelItem>()
        command.openParticipantCounts.forEach {
            (dataSource().getCachedChannel(it.channelUrl) as? ChannelItem)?.let { channel ->
                channel.updateParticipantCount(it.count, it.ts)
                openChannelItem.add(channel)
            }
        }
        if (groupChannelsToBeSynced.isNotEmpty()) {
            broadcastGroupChannel(MemberCountHandler(groupChannelsToBeSynced, 0))
        }
        if (openChannelItem.isNotEmpty()) {
            channelHandlers.dispatch(MemberCountCallback(openChannelItem))
        }
    }

    private fun handleReceivedThreadInfoCommand(command: ThreadInfoCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        AppLogger2.debug("handleReceivedThreadInfoCommand(command: $command, channel: ${channel?.toSummaryString()})")
        // Feed channels and unresolved channels get no thread updates. The stored messages are
        // changed only when message caching is supported, while listeners outside the unread
        // registries are notified in either case.
        if (channel == null || channel is ChannelRecord) return
        val threadInfoUpdateEvent = command.threadInfo
        if (channel.isMessageCacheSupported()) {
            val messageSource = dataSource().messageDataSource
            AppLogger2.debug(">> MessageDataSource::updateThreadInfo()")
            messageSource.dbOperation(null, UpdateThreadInfoQuery(channel.url, threadInfoUpdateEvent))
        }
        broadcast(shouldUpdateMessageCache = false, handler = ThreadInfoHandler(channel, command))
    }

    private fun handlePollUpdateEvent(channel: BaseChannel?, command: PollUpdateEvent) {
        AppLogger2.debug("handlePollUpdateEvent(command: $command)")
        if (channel == null || channel is ChannelRecord) return
        // A poll without a status is ignored. The status "removed" only notifies listeners of the
        // poll ID and makes no storage change, and it needs a numeric id.
        val status = command.poll?.getStringOrNull("status")
        if (status == null) {
            return
        } else if (status == "removed") {
            val data = command.poll?.getNumberOrNull("id")
            data ?: return
            val deletedPollId = data.toLong()
            if (channel is GroupChannel) {
                broadcastGroupChannel(
                    PollRemovedHandler(
                        channel,
                        deletedPollId
                    )
                )
            } else if (channel is ChannelItem) {
                channelHandlers.dispatch(
                    PollRemovedCallback(
                        channel,
                        deletedPollId
                    )
                )
            }
            return
        }
        // Here poll cannot be null, since status was read from it. A missing id becomes -1 and a
        // missing message_id becomes 0.
        val pollJson = command.poll!!
        val pollUpdateEvent = PollUpdate(
            pollJson.getLongOrDefault("id", -1L),
            pollJson.getLongOrDefault("message_id", 0L),
            pollJson
        )
        val messageSource = dataSource().messageDataSource
        AppLogger2.debug(
            ">> MessageDataSource::updatePollUpdateEventToMessage(). channelUrl: ${channel.url}, pollUpdateEvent: $pollUpdateEvent"
        )
        // Unlike reactions and thread info, the poll update is written to storage without checking
        // isMessageCacheSupported. Only group and open channels are notified.
        messageSource.dbOperation(null, UpdatePollQuery(channel.url, pollUpdateEvent))
        if (channel is GroupChannel) {
            broadcastGroupChannel(
                PollUpdateHandler(
                    channel,
                    pollUpdateEvent
                )
            )
        } else if (channel is ChannelItem) {
            channelHandlers.dispatch(
                PollUpdateCallback(
                    channel,
                    pollUpdateEvent
                )
            )
        }
    }

    private fun handlePollVoteEvent(channel: BaseChannel?, command: VoteEvent) {
        AppLogger2.debug("handlePollVoteEvent(command: $command)")
        if (channel == null || channel is ChannelRecord) return
        // The vote is built from the whole command JSON, with -1 for a missing poll_id and 0 for a
        // missing message_id. It is written to storage and then sent to group or open channel
        // listeners only.
        val pollVoteEvent = PollVote(
            command.json.getLongOrDefault("poll_id", -1L),
            command.json.getLongOrDefault("message_id", 0L),
            command.json,
        )
        val messageSource = dataSource().messageDataSource
        AppLogger2.debug(
            ">> MessageDataSource::updatePollVoteEventToMessage(). channelUrl: ${channel.url}, pollVoteEvent: $pollVoteEvent"
        )
        messageSource.dbOperation(null, UpdatePollVoteQuery(channel.url, pollVoteEvent))
        if (channel is GroupChannel) {
            broadcastGroupChannel(
                PollVoteHandler(
                    channel,
                    pollVoteEvent
                )
            )
        } else if (channel is ChannelItem) {
            channelHandlers.dispatch(
                PollVoteCallback(
                    channel,
                    pollVoteEvent
                )
            )
        }
    }

    /**
     * Every user is wrapped with the channel and timestamp. The in-memory cache is adjusted under
     * the lock first, and then all updates, not only the reduced ones, go to updateExecutor as one
     * MemberUpdateTask.
     */
    fun updateMembers(channel: BaseChannel, users: List<MemberState2>, ts: Long) {
        val updates = users.map { UserUpdate(channel, it, ts) }
        val userDataSource = dataSource().userDataSource
        val userCache = userDataSource.userCache
        AppLogger2.debug(">> UserDataSource::updateUsersToMemCache()")
        // The updates are reduced by UserDataSource.latestPerUser before the cache is touched; an
        // empty result skips the locking step.
        val latestUpdates = UserDataSource.latestPerUser(updates)
        if (latestUpdates.isNotEmpty()) {
            val lock = userDataSource.lock
            lock.lock()
            // lock() is called outside the try, so unlock() in finally runs only after the lock
            // was actually taken.
            try {
                val updatedUsers = ArrayList<MemberState2>()
                for (update in latestUpdates) {
                    val user = update.user
                    val cached = userCache[user.userInfo.userId]
                    // An entry is replaced only if it is already cached, older than the update and
                    // differs in the blocked-by-me flag. For example, cached ts 100 with blocked
                    // false and update ts 200 with blocked true is replaced, while the same update
                    // with blocked false is ignored.
                    if (cached != null && cached.ts < update.ts && cached.user.isBlockedByMe() != user.isBlockedByMe()) {
                        // The stored copy holds a new MemberState2 built from userInfo only, and
                        // keeps the update's channel and timestamp.
                        userCache[user.userInfo.userId] = update.copy(user = MemberState2(user.userInfo))
                        updatedUsers.add(user)
                    }
                }
            } finally {
                lock.unlock()
            }
        }
        SafeExecutor.execute(updateExecutor, MemberUpdateTask(this, updates))
    }
}
