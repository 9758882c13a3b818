package unnamed

class ChannelPushResetAction(
    private val channelManager: ChannelManager,
    private val channel: ChatBaseChannel,
) : LambdaBase(1), Function1<ChatGroupChannel, Unit> {

    /**
     * Unless the setting is ALL or UNREAD_MENTION_COUNT_ONLY, the mention count is zeroed and the
     * outer channel is saved.
     */
    override fun invoke(groupChannel: ChatGroupChannel) {
        val pushSetting = groupChannel.countPreference
        if (pushSetting != PushPreviewSetting.ALL &&
            pushSetting != PushPreviewSetting.UNREAD_MENTION_COUNT_ONLY
        ) {
            groupChannel.setUnreadMentionCount(0)
            channelManager.saveChannel(channel)
        }
    }
}
