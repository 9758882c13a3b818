/*
 * Function object that hands one fixed message to the onMessage of whichever ChannelEventListener
 * it is invoked with.
 */
package unnamed

class ApplyMessageFunction(
    private val message: BaseMessage3,
) : (ChannelEventListener) -> Unit {
    override fun invoke(handler: ChannelEventListener) {
        handler.onMessage(message)
    }
}
