/*
 * Applies one delivered message to a GroupChannel: it updates the last message and the unread and
 * mention counters, refreshes the sender's member record, and saves the channel when it changed.
 * It then upserts the message into the channel data source and fetches missing messages after
 * lastSeenMessageId when the upsert reports true. Finally it may send a delivery receipt. The
 * returned flag tells whether the channel was changed.
 */
package unnamed

class MessageDeliveredHandler(
    private val isPushDelivery: Boolean,
    private val message: BaseMessage3,
    private val handler: ChannelManager,
    private val channel: BaseChannel
) : Lambda(1), (GroupChannel) -> Boolean {
    override fun invoke(it: GroupChannel): Boolean {
        val message = this.message
        val context = handler.context
        var shouldFetchMissingMessages: Boolean
        // On the non-push path, a silent message counts only when the current user sent it.
        // Counters change only if this.channel is a GroupChannel and the refreshed channel reports
        // membership.
        if (!this.isPushDelivery) {
            shouldFetchMissingMessages = if (message.isSilent) {
                BaseMessage3.isSentBy(message, context.currentUser)
            } else {
                true
            }
            if (this.channel is GroupChannel) {
                it.refresh()
                if (it.isMember && shouldFetchMissingMessages) {
                    it.setLastMessage(message)
                    if (!BaseMessage3.isSentBy(message, context.currentUser)) {
                        // Unread grows only for messages from others, while the mention count
                        // below grows regardless of the sender.
                        it.setUnreadMessageCount(it.unreadMessageCount + 1)
                    }
                    if (message.isMentionMessage()) {
                        it.setUnreadMentionCount(it.unreadMentionCount + 1)
                    }
                }
            }
        } else {
            val shouldUpdateLastMessage = it.shouldUpdateLastMessage(message)
            val channelContext = it.context
            // Super channels count a message only when it is counted as unread, not silent, and
            // not sent by the current user.
            val hasUserMentioned = if (it.isSuper) {
                message.isCountedAsUnread && !message.isSilent &&
                    !BaseMessage3.isSentBy(message, channelContext.currentUser)
            } else if (message.isSilent && !BaseMessage3.isSentBy(message, channelContext.currentUser)) {
                false
            } else if (!it.isDirty && !SpacerComposable.shouldCountUnread(message, it)) {
                false
            } else {
                !BaseMessage3.isSentBy(message, channelContext.currentUser)
            }
            shouldFetchMissingMessages = shouldUpdateLastMessage || hasUserMentioned
            if (shouldFetchMissingMessages) {
                if (shouldUpdateLastMessage) {
                    it.setLastMessage(message)
                }

                if (hasUserMentioned) {
                    it.setUnreadMessageCount(it.unreadMessageCount + 1)
                }

                if (message.isMentionMessage()) {
                    it.setUnreadMentionCount(it.unreadMentionCount + 1)
                }
                // Marks the channel as dirty after any change on the push path.
                it.isDirty = true
            }
        }
        // When nothing changed so far, a forced last-message update decides the flag from the
        // result of setLastMessage.
        if (message.forceUpdateLastMessage && shouldFetchMissingMessages.not()) {
            shouldFetchMissingMessages = it.setLastMessage(message)
        }

        val channel = this.channel
        val sender = message.sender
        // The member record is updated only when both the sender and a matching member exist.
        val member = it.getMember(sender?.user?.userId)
        if ((sender != null) && (member != null)) {
            member.update(sender)
        }
        Logger.d(">> SendbirdPushHelper::messageDelivered(). messageId: ${message.messageId}, handler: null")
        if (shouldFetchMissingMessages) {
            // The channel is saved only when the flag says it changed.
            ChannelManager.saveChannel(this.handler, channel)
        }

        val dataSource = handler.getChannelDataSource()
        val item = message
        val userInfo = listOf<BaseMessage3>(item)
        val hasUpsert = dataSource.upsert(channel, userInfo)

        if (hasUpsert) {
            val lastSeenMessageId = message.lastSeenMessageId
            if (lastSeenMessageId != null) {
                // Missing messages are fetched only when the upsert returned true and the message
                // has a lastSeenMessageId.
                ChannelManager.fetchMissingMessages(this.handler, lastSeenMessageId, channel, message)
            }
        }

        val settings = context.settings
        // The receipt is held back only for a GroupChannel with batched, non-immediate delivery
        // and present, enabled settings.
        val shouldBeDelivered =
            (channel !is GroupChannel) || !it.isBatchedDelivery || it.isImmediateDelivery ||
                (settings == null) || settings.isEnabled.not()
        // No receipt is sent when the sender's id equals the current user's id, which includes
        // both being null.
        if (shouldBeDelivered && (context.currentUser?.data?.userId != sender?.user?.userId)) {
            this.handler.apiClient.send(
                false,
                DeliveryReceiptParams(message.channelUrl, message.messageId),
                ApiCallback()
            )
        }

        return shouldFetchMissingMessages
    }
}
