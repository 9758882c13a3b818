/*
 * Listener base that relays each channel and message callback to an optional delegate and does
 * nothing when none is given. Subclasses can override single callbacks and call super to keep the
 * forwarding.
 */
package unnamed

/**
 * ChannelEventListener implementation that forwards every call to an optional delegate.
 */
abstract class DelegatingAnimationListener(
    delegate: ChannelEventHost.Listener?
) : BaseEventHandler(), ChannelEventListener {

    /**
     * Kept under the ChannelEventListener type so every override can forward to it.
     */
    private val delegate: ChannelEventListener? = delegate
    
    override fun onMessageReceived(message: BaseMessage3?) {
        delegate?.onMessageReceived(message)
    }
    
    override fun onMessageUpdated(message: BaseMessage3?) {
        delegate?.onMessageUpdated(message)
    }
    
    override fun onEntryUpdated(entry: MessageEntry) {
        delegate?.onEntryUpdated(entry)
    }
    
    override fun onChannelChanged(channel: BaseChannel, member: UserMessageImpl?) {
        delegate?.onChannelChanged(channel, member)
    }
    
    override fun onChannelDeleted(channelType: BaseChannel?) {
        delegate?.onChannelDeleted(channelType)
    }
}
