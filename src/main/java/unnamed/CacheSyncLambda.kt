package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Applies the cached message chunks that lie before or after the channel's current chunk
 * and saves the channel when any of them was applied.
 */
class CacheSyncLambda(
    val source: MessageChunkList,
    val sync: FetchTask,
    val onDone: ChannelCallback
) : Lambda<Unit>(1), Function1<ChatChannel, Unit> {

    override fun invoke(channel: ChatChannel) {
        val c0 = source.items
        val c1 = channel.options.useLocalCaching

        val logMessage = "useLocalCaching: ${c1.get()}, " +
                "isMessageCacheSupported: ${channel.canSendMessage()}, " +
                "chunkList : $c0"
        ChatLogger.d(logMessage)

        // Nothing is applied unless local caching is on and the channel can send messages.
        if (c1.get() && channel.canSendMessage()) {
            // With no current chunk, l is Long.MAX_VALUE and r0 is 0, so almost every chunk lands
            // in both lists.
            val l: Long = channel.getMessageChunk()?.rangeStart ?: Long.MAX_VALUE
            val r0: Long = channel.getMessageChunk()?.rangeEnd ?: 0L
            val r2 =
                c0
                    .filter { chunk -> chunk.rangeStart < l }
                    .sortedWith(OlderChunkComparator())
            val l0 =
                c0
                    .filter { chunk -> chunk.rangeEnd > r0 }
                    .sortedWith(NewerChunkComparator())

            // Both lists are applied in full before deciding whether to save
            val newer = l0.count { chunk -> channel.trySetMessageChunk(chunk) } > 0
            // Newer chunks are tried before older ones.
            val older = r2.count { chunk -> channel.trySetMessageChunk(chunk) } > 0
            if (newer || older) {
                // Saved only when at least one chunk was applied, so a sync that changed nothing
                // writes nothing.
                GroupChannelEntity.saveChannel(sync.target, onDone)
            }
        }

        return
    }
}
