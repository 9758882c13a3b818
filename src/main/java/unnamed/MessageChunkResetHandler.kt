/*
 * On a chunk reset, logs the channel URL and has the view model clean up that single channel; the
 * before-reset hook does nothing.
 */
package unnamed

internal class MessageChunkResetHandler(
    val viewModel: GroupChannelViewModel
) : ChannelSubscriber {

    override fun onChunkReset(channel: BaseChannel) {
        AppLogger.log("onBeforeResetMessageChunk ${channel.url}.")
        viewModel.cleanupManager.cleanup(listOf(channel.url))
    }

    override fun onBeforeResetMessageChunk(channel: BaseChannel) {
    }
}
