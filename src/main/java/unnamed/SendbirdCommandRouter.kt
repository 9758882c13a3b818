/*
 * Routes raw socket payloads from a chat connection to command handlers and matches replies to
 * outstanding requests. Outgoing requests record their blockedTags in a shared pending set, then
 * go through a request deduplicator. Incoming payloads are parsed by every registered parser.
 * Commands matching a pending entry are consumed, and each of the others either completes an ack
 * on the AckDispatcher or is dispatched to the adapter. The pending set is always accessed under
 * its own lock.
 */
package unnamed

import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdException

internal class SendbirdCommandRouter constructor(
    private val appInfo: AppInfo,
    apiClient: ApiClient,
    private val chatConnection: ChatConnection,
    private val handlers: LinkedHashMap<String, CommandParser>,
    private val commandAdapter: CommandHandlerAdapter
) : ChatCallbackListener {
    /**
     * The deduplicator's interval provider is given this router itself.
     */
    private val deduplicator = ApiRequestDeduplicator(apiClient, DedupIntervalProvider(this))
    private val ackPending = OutputPrefixTypes()
    /**
     * The AckDispatcher is built only on the first access to ackDispatcher.
     */
    private val ackDispatcherLazy = lazy { AckDispatcher(appInfo) }
    val ackDispatcher: AckDispatcher get() = ackDispatcherLazy.value

    init {
        // Subscribing here means payload and channel callbacks reach this router as soon as it is
        // constructed.
        chatConnection.subscribe(this)
    }

    /**
     * Cancels in-flight deduplicated requests and drops the deduplicator's cache. It then fails
     * every pending ack with an ack-timeout exception and empties the pending unique-id set.
     */
    fun cancelAll() {
        deduplicator.cancelAllRequests2()
        deduplicator.clearCache()
        val dispatcher = ackDispatcher
        ChatLogger.logDev(">> AckDispatcher::cancelAll")
        // The pending acks are copied and the map cleared before any is completed, so the
        // completions work on a snapshot.
        val pendingAcks = dispatcher.pendingAcks.values.toMutableList()
        dispatcher.pendingAcks.clear()
        for (pendingAck in pendingAcks) {
            pendingAck.complete(
                RequestResult.Failure(
                    SendbirdAckTimeoutException(
                        "Request[${pendingAck.requestId}] was interrupted before receiving ack from the server. Maybe the connection was closed."
                    ),
                    false
                ),
                true
            )
        }
        synchronized(ackPending.pending) {
            ackPending.pending.clear()
        }
    }

    /**
     * Blocked tags are recorded before sending, so a reply whose unique_id matches one is consumed
     * by onStringResult even if it arrives quickly. The result is whatever the deduplicator
     * returns.
     */
    @Throws(SendbirdException::class)
    fun send(request: ExternalLinkConfig, requestId: String): JsonObject? {
        val blockedTags = request.blockedTags
        if (!blockedTags.isNullOrEmpty()) {
            synchronized(ackPending.pending) {
                ackPending.pending.addAll(blockedTags)
            }
        }
        return deduplicator.sendDeduplicated(request, requestId)
    }

    /**
     * Channel failure and channel completion both drop pending acks and the dedup cache; their
     * arguments are not used.
     */
    override fun onChannelFailure(
        channelUrl: String?,
        flag: Boolean,
        exception: SendbirdException,
        retry: Int
    ) {
        ackDispatcher.clearAcks()
        deduplicator.clearCache()
    }

    override fun onChannelComplete(
        channelUrl: String?,
        flag: Boolean,
        state: DnsAttemptState?,
        exception: SendbirdException
    ) {
        ackDispatcher.clearAcks()
        deduplicator.clearCache()
    }

    override fun onMessageResult(channelUrl: String?, state: DnsAttemptState?) {
        // Nothing to do
    }

    /**
     * Every parser sees the payload, so several parsers accepting it produce several commands.
     * When none does, the method returns early.
     */
    override fun onStringResult(channelUrl: String?, payload: String) {
        val commands = handlers.entries.mapNotNull { it.value.parse(payload) }

        if (commands.isEmpty()) return

        // Read commands are deduplicated by their JSON, so the same read command produced by two
        // parsers is dispatched once.
        commands.mapNotNull { command -> command.readCommand }.distinctBy { command -> command.json }.forEach { commandAdapter.dispatch(it) }

        // Only the first MessageEvent in the payload is named in the LOGI log line.
        val logiCommand = commands.find { command -> command is MessageEvent } as? MessageEvent
        if (logiCommand != null) {
            val user = logiCommand.config.keyStore
            val connectionConfig = logiCommand.config.deviceInfo
            ChatLogger.logFirstLoggable(
                LogTag.CONNECTION,
                LogLevel2.DEBUG to "Socket receive: LOGI: {user=$user, connectionConfig=$connectionConfig)",
                LogLevel2.INTERNAL to "LOGI succeeded(command: ${logiCommand.message})"
            )
        } else {
            ChatLogger.logFirstLoggable(
                LogTag.CONNECTION,
                LogLevel2.DEBUG to "Socket command parsed to (command: ${commands.joinToString { command -> command.messageType.name }})",
                LogLevel2.DEV to "Socket receive: $payload"
            )
        }

        // Keeps commands with no unique_id and those whose unique_id matches no pending entry. A
        // matching entry is removed, so it consumes only one command. Example: pending holds A and
        // the commands carry A, A and no id. The first A is dropped, and the second A and the
        // id-less command continue.
        val commandsHandledAsAck = synchronized(ackPending.pending) {
            commands.filter { command ->
                val uniqueId = command.data.getStringOrNull("unique_id")
                if (uniqueId == null) {
                    true
                } else {
                    val messageRequest = ackPending.pending.find { pending ->
                        pending.uniqueId == uniqueId
                    }
                    !(messageRequest != null && ackPending.pending.remove(messageRequest))
                }
            }
        }

        commandsHandledAsAck.forEach { command ->
            if (command is SendbirdErrorResponse) {
                command.requestId?.let { requestId -> ackDispatcher.failAck(error = command.exception, requestId = requestId) }
                return@forEach
            }

            // The ack counts as handled when a pending ack completes or the config marks the
            // payload ackable. Types that need no ack go straight to the dispatch step.
            val ackHandled = if (command.messageType.isAckRequired()) {
                val dispatcher = ackDispatcher
                val messageType = command.messageType
                ChatLogger.logDev(">> AckDispatcher::ackReceived(${command.requestId}), in payload: ${command.payload()}")
                val received = run receive@{
                    // With no requestId, a non-empty payload serves as the id. Otherwise nothing
                    // is completed and received is false.
                    val requestId = command.requestId
                        ?: if (messageType.isAckRequired() && command.payload().isNotEmpty()) command.payload() else return@receive false
                    val completed = dispatcher.completeAck(requestId, command)
                    if (messageType.isBatchedAck()) {
                        ChatLogger.logDev(">> AckDispatcher::dispatchBatchedAck($requestId), command: $messageType")
                        // A batched ack also acknowledges every pending request with a lower id
                        dispatcher.pendingAcks.keys.toList().filter { key ->
                            val current = (command.requestId ?: command.payload()).toLongOrNull(10)
                            val pendingId = key.toLongOrNull()
                            current != null && pendingId != null && pendingId < current
                        }.forEach { key -> dispatcher.completeAck(key, command) }
                    }
                    completed
                }
                received || appInfo.config.isAckable(command.payload())
            } else {
                false
            }
            ChatLogger.logDebug("command: [${command.messageType}]: ackHandled=$ackHandled, ${appInfo.config.isAckable(command.payload())}, active: ${appInfo.isForeground}")
            // Commands left unhandled are dispatched. While the app is in the background, only
            // LOGI and BUSY get through and the others are dropped.
            if (!ackHandled) {
                if (!appInfo.isForeground) {
                    if (command.messageType !in arrayOf(MessageType2.LOGI, MessageType2.BUSY)) {
                        ChatLogger.logDebug("Discard the command[${commands.joinToString(transform = CommandClassNameSelector)}] because app is in background")
                        return@forEach
                    }
                }
                commandAdapter.dispatch(command)
            }
        }
    }

    /**
     * Names each command in the background-discard log by its runtime simple class name.
     */
    private object CommandClassNameSelector : (ChatCommand) -> String {
        override fun invoke(command: ChatCommand): String {
            return command.javaClass.simpleName
        }
    }

}
