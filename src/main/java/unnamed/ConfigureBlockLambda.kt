/*
 * Forwards a fixed channel and message pair to whichever ChannelMessageListener it is invoked
 * with.
 */
package unnamed

class ConfigureBlockLambda(
    val layoutInfo: BaseChannel,
    val callback: BaseMessage3
) : Function1<ChannelMessageListener, Unit> {
    override fun invoke(listener: ChannelMessageListener) {
        listener.onChannelMessage(layoutInfo, callback)
    }
}
