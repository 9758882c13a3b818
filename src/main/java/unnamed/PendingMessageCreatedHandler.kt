/*
 * Callback that notifies channel about one locally pending message, using
 * LOCAL_MESSAGE_PENDING_CREATED.
 */
package unnamed

class PendingMessageCreatedHandler(
    val channel: ChannelCollection<ChannelModel>,
    val message: BaseMessage3
) : (ChannelCollection<ChannelModel>) -> Unit {
    override fun invoke(collection: ChannelCollection<ChannelModel>) {
        channel.notifyMessages(
            ChannelEvent.LOCAL_MESSAGE_PENDING_CREATED,
            listOf(message),
            true
        )
    }
}
