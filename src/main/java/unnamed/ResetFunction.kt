/*
 * Calls resetMessageChunk with null on the holder it is given.
 */
package unnamed

object ResetFunction : (MessageChunkHolder) -> Unit {
    override fun invoke(ta: MessageChunkHolder) {
        ta.resetMessageChunk(null)
    }
}
