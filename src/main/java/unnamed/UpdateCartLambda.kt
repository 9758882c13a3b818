/*
 * Casts its argument to ChannelUpdateHandler and reports the stored message, cast to
 * ChatGroupChannel, with a value built from the reader snapshot's items.
 */
package unnamed

class UpdateCartLambda(
    private val cartSource: BaseMessage2,
    private val brandSource: ReadStatus,
): Function1<Any?, Unit> {
    override fun invoke(handler: Any?) {
        val updateHandler = handler as ChannelUpdateHandler
        updateHandler.onChannelUpdated(
            cartSource as ChatGroupChannel,
            kotlin.collections.a.c(brandSource.reader.snapshot.items),
        )
    }
}
