/*
 * Reports an empty result with no error to a channel list handler.
 */
package unnamed

internal object QueryInactiveCallback : (ChannelListResultHandler) -> Unit {
    override fun invoke(handler: ChannelListResultHandler) {
        handler.onChannelsLoaded(emptyList(), null)
    }
}
