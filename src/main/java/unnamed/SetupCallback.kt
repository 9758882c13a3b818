/*
 * On invoke, sets the reader ids on the handler from scope's reader settings; the handler must be
 * a GroupChannel or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class SetupCallback(
    private val handler: BaseChannel,
    private val scope: ReadStatus
) : Lambda<Unit>(1), (ChannelUpdate) -> Unit {
    override fun invoke(channelUpdate: ChannelUpdate) {
        channelUpdate.setReaderIds(handler as GroupChannel, listOf(scope.reader.settings.readerIds))
    }
}
