/*
 * Single-argument function object that returns the given channel's messageChunk.
 */
package unnamed

object ResultExtractor  : LambdaBase(1), Function1<MessageChannel, Any?> {

    override fun invoke(groupChannel: MessageChannel): Any? {
        return groupChannel.messageChunk
    }
}
