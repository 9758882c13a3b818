/*
 * Function object that, when invoked, hands the captured channel state and message to the
 * updater's applyMessage.
 */
package unnamed

internal class ApplyItemLambda(
    private val state: BaseChannel,
    private val item: BaseMessage3
) : Function1<ChannelStateUpdater, Unit> {
    override fun invoke(updater: ChannelStateUpdater) {
        updater.applyMessage(
            state = state,
            item = item
        )
    }
}
