/*
 * Maps a group channel to its message chunk, as a one-argument function.
 */
package unnamed

object DescriptorMapper : Function1<GroupChannel, Any?> {
    override fun invoke(channel: GroupChannel): Any? {
        return channel.getMessageChunk()
    }
}
