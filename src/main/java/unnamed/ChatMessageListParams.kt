/*
 * Describes one message-list request for an open or group channel. The constructor resolves the
 * trailing options from defaultsMask and fixes the endpoint URL. getParams turns the query into
 * string parameters, and getCustomTypesAndSenders supplies the multi-valued filters kept out of
 * them. Getters return values fixed at construction, while both maps are rebuilt from the query on
 * each call.
 */
package unnamed

class ChatMessageListParams(
    isOpenChannel: Boolean,
    channelUrl: String,
    parentMessageId: Long,
    messageTimestamp: NavDestinationId.ResultFailure?,
    query: MessageLoadParams,
    source: MessageSource,
    checkContinuousMessages: Boolean,
    checkHasNext: Boolean,
    syncMode: SyncMode,
    defaultsMask: Int,
) : QueryParamsRequest {
    val isOpenChannel: Boolean
    val query: MessageLoadParams
    val source: MessageSource
    val parentMessageId: Long
    val messageTimestamp: NavDestinationId.ResultFailure?
    val checkContinuousMessages: Boolean
    val checkHasNext: Boolean
    private val url: String
    private val autoSync: Boolean
    private val isNotBackSync: Boolean
    private val syncMode: SyncMode

    init {
        this.isOpenChannel = isOpenChannel
        this.parentMessageId = parentMessageId
        this.messageTimestamp = messageTimestamp
        this.query = query
        this.source = source
        // defaultsMask bits select default values for the trailing parameters
        this.autoSync = (defaultsMask and 0x40) != 0
        this.checkContinuousMessages = if ((defaultsMask and 0x80) != 0) false else checkContinuousMessages
        this.checkHasNext = if ((defaultsMask and 0x100) != 0) false else checkHasNext
        this.syncMode = if ((defaultsMask and 0x200) != 0) SyncMode.DEFAULT else syncMode
        // The channel URL is encoded before being formatted into the open-channel or group-channel
        // messages endpoint.
        url =
            if (isOpenChannel) String.format(
                ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
                *arrayOf(UrlEncoder.encode(channelUrl))
            ) else String.format(
                ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
                *arrayOf(UrlEncoder.encode(channelUrl))
            )
        // Must follow the syncMode assignment so it sees the resolved mode, not the raw argument.
        isNotBackSync = this.syncMode != SyncMode.BACK_SYNC
    }

    override fun getCustomTypesAndSenders(): Map<String, Collection<String>> {
        val result = LinkedHashMap<String, Collection<String>>()
        val loadedCustomTypes = query.customTypeFilters()
        val senders = query.senderIds
        // Duplicate sender IDs are dropped while keeping first-seen order, since toSet keeps
        // insertion order. Null senders leave the key out.
        val loadedSenders: Collection<String>? = senders?.let {
            it.toSet().toList()
        }
        if (!loadedCustomTypes.isEmpty()) {
            result.put("custom_types", loadedCustomTypes)
        }
        if (loadedSenders != null && !loadedSenders.isEmpty()) {
            result.put("sender_ids", loadedSenders)
        }
        return result
    }

    override fun getParams(): Map<String, String> =
        LinkedHashMap<String, String>().apply {
            this.put("is_sdk", "true")
            if (parentMessageId > 0L) {
                this.put("parent_message_id", parentMessageId.toString())
            }
            if (messageTimestamp != null) {
                this.put("message_ts", (messageTimestamp.value as Number).toLong().toString())
            }
            this.put("prev_limit", query.prevLimit.toString())
            this.put("next_limit", query.nextLimit.toString())
            this.put("reverse", query.reverse.toString())
            // True when both directions have limits. For example, prevLimit 10 and nextLimit 5
            // send "true" even with inclusive false, but nextLimit 0 sends "false".
            this.put("include", (query.inclusive || query.prevLimit > 0 && query.nextLimit > 0).toString())
            if (query.messageType != ChannelType.ALL) {
                this.put("message_type", query.messageType.getValue())
            }

            // The wildcard is sent only when there are no filters; actual filters go out through
            // getCustomTypesAndSenders instead.
            if (query.customTypeFilters().isEmpty()) {
                this.put("custom_types", "*")
            }
            QueryParamsKeyManager.addQueryOptions(this, query.payloadFilter)
            this.put("include_poll_details", "true")
            // Thread queries always ask for all reply types, and other query types send no
            // reply-type key.
            if (query is MessageListParams) {
                this.put("include_reply_type", query.replyType.getValue())
                if (query.showSubchannelMessagesOnly && this@ChatMessageListParams.isOpenChannel) {
                    this.put("show_subchannel_messages_only", "true")
                }
            } else if (query is ThreadMessageListParams) {
                this.put("include_reply_type", ChannelReplyMode.ALL.getValue())
            }
            // Each check flag is added only when true, so a false flag is never sent.
            MapExtensions.putIf(
                this,
                "checking_continuous_messages",
                checkContinuousMessages.toString()
            ) { checkContinuousMessages }
            MapExtensions.putIf(this, "checking_has_next", checkHasNext.toString()) { checkHasNext }
            this.put("sdk_source", source.getValue())
        }

    override fun getUrl(): String {
        return url
    }

    override fun isAutoSync(): Boolean {
        return autoSync
    }

    override fun getSyncMode(): SyncMode {
        return syncMode
    }

    override fun isNotBackSync(): Boolean {
        return isNotBackSync
    }

    /**
     * Always false here, even though the query's reverse value is still sent as a parameter.
     */
    override fun isReverseEnabled(): Boolean {
        return false
    }
}
