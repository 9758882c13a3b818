/*
 * Subclasses ChannelHandler so that every channel callback overridden here becomes an empty final
 * method carrying @Unsupported. Events delivered to those callbacks are ignored, and subclasses
 * cannot take them over. Subclasses get one new open hook, onCustomAction, which takes a
 * ChannelRecord and does nothing unless overridden.
 */
package unnamed

/**
 * Channel handler whose inherited channel callbacks are final and do nothing.
 */
public abstract class NoOpChannelHandler : ChannelHandler() {

    /**
     * Because each override is final, a subclass that declares any of these callbacks fails to
     * compile.
     */
    @Unsupported
    final override fun onChannelChanged(channel: BaseChannel) {}

    @Unsupported
    final override fun onChannelFrozen(channel: BaseChannel) {}

    @Unsupported
    final override fun onMetaCountersCreated(channel: BaseChannel, metaCounters: Map<String, Int>) {}

    @Unsupported
    final override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String?>) {}

    @Unsupported
    final override fun onMetaCountersUpdated(channel: BaseChannel, metaCounters: Map<String, Int?>) {}

    @Unsupported
    final override fun onMetaDataCreated(channel: BaseChannel, metaData: Map<String, String?>) {}

    @Unsupported
    final override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String?>) {}

    @Unsupported
    final override fun onMetaDataUpdated(channel: BaseChannel, metaData: Map<String, String?>) {}

    @Unsupported
    final override fun onOperatorUpdated(channel: BaseChannel) {}

    @Unsupported
    final override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}

    @Unsupported
    final override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoEvent: ThreadInfoUpdateEvent) {}

    @Unsupported
    final override fun onUserBanned(channel: BaseChannel, user: RestrictedUser) {}

    @Unsupported
    final override fun onUserMuted(channel: BaseChannel, user: RestrictedUser) {}

    @Unsupported
    final override fun onUserUnbanned(channel: BaseChannel, user: User2) {}

    @Unsupported
    final override fun onUserUnmuted(channel: BaseChannel, user: User2) {}

    /**
     * Not final, unlike the callbacks above, so subclasses may replace it.
     */
    open fun onCustomAction(action: ChannelRecord) {}
}
