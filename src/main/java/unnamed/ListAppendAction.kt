/*
 * Passes the stored item list, with a null second argument, to the handler.
 */
package unnamed

class ListAppendAction(private val items: ArrayList<Any?>) : (ChannelListResultHandler) -> Unit {
    override fun invoke(handler: ChannelListResultHandler) {
        handler.onChannelsLoaded(items, null)
    }
}
