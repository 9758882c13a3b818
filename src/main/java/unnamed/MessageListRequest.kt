/*
 * Builds the query for fetching the messages that fill a gap in a group channel's history.
 * getParams returns the single-valued options and the cached range bounds taken from the gap
 * cursor. getMultiParams returns the list-valued filters. The URL is fixed at construction by
 * putting the cursor's channel URL into the gap endpoint.
 */
package unnamed

class MessageListRequest(private val params: MessageFetchParams,
                         private val messageCursor: GapCheckParams,
                         private val checkingContinuous: Boolean,
                         private val path: String) : QueryParamsRequest {

    /**
     * Each list filter is added only when it is both non-null and non-empty, so an absent or empty
     * list sends no key at all.
     */
    override fun getMultiParams(): Map<String, Collection<String>> {
        val result: MutableMap<String, Collection<String>> = LinkedHashMap()
        val senderIds = params.senderIds
        if (senderIds != null) {
            putIf(result, "sender_user_id", senderIds) { senderIds.isNotEmpty() }
        }
        val customTypes = params.customTypes()
        if (customTypes != null) {
            putIf(result, "custom_types", customTypes) { customTypes.isNotEmpty() }
        }
        return result
    }

    override fun getParams(): Map<String, String> {
        val result: MutableMap<String, String> = LinkedHashMap()

        QueryParamsKeyManager.addQueryOptions(
            map = result,
            opt = params.queryOptions,
        )

        result["include_poll_details"] = "true"
        result["message_type"] = params.messageType.value
        result["reverse"] = params.reverse.toString()
        // The subchannel-only flag is sent only for open channels. Any other channel kind omits
        // the key.
        if (messageCursor.channelType === ChannelKind.OPEN) {
            result["show_subchannel_messages_only"] =
                params.showSubchannelMessagesOnly.toString()
        }

        // The wildcard is used only when the custom type list is null or empty, because isEmpty()
        // != false is true for null too. Otherwise getMultiParams supplies the real list under the
        // same key.
        putIf(result, "custom_types", "*") { (params.customTypes()?.isEmpty() != false) }
        result["include_reply_type"] = params.replyType.value
        // Both cached ranges go out as decimal strings together with their cache counts. For
        // example, a prevStartTs of 1000 is sent as "1000".
        result["prev_start_ts"] = java.lang.Long.toString(messageCursor.prevStartTs)
        result["prev_end_ts"] = java.lang.Long.toString(messageCursor.prevEndTs)
        result["prev_cache_count"] = messageCursor.prevCount.toString()
        result["next_start_ts"] = java.lang.Long.toString(messageCursor.nextStartTs)
        result["next_end_ts"] = java.lang.Long.toString(messageCursor.nextEndTs)
        result["next_cache_count"] = messageCursor.nextCount.toString()
        // The flag is sent only when it is true. When it is false the key is left out rather than
        // sent as "false".
        putIf(result, "checking_continuous_messages", java.lang.Boolean.toString(checkingContinuous)) { checkingContinuous }
        return result
    }

    private val url: String

    override fun getUrl(): String {
        return url
    }

    override fun getPath(): String {
        return path
    }

    /**
     * String.format fills the channel URL into the endpoint pattern once, since messageCursor
     * cannot change afterwards.
     */
    init {
        url = java.lang.String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(), messageCursor.channelUrl)
    }
}
