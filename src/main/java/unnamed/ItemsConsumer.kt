/*
 * Delivers the stored message list to any ChannelsLoadCallback it is invoked with.
 */
package unnamed

class ItemsConsumer(baseMessage: BaseMessage, private val items: ArrayList<out BaseMessage?>) : Function1<ChannelsLoadCallback, Unit> {
  override fun invoke(callback: ChannelsLoadCallback) {
    callback.onLoadMessage(items, null)
  }
}
