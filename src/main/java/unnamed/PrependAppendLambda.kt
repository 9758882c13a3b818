/*
 * Two-argument callback that sets room as the source of one of two FlowBuffers chosen by position:
 * the first for PREPEND, the second for every other position. Source is set even when room is
 * null, but room is added to that buffer only when non-null.
 */
package unnamed

class PrependAppendLambda(
    @JvmField val position: InsertPosition,
    @JvmField val room: GroupProfileRepository?
) : cda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val flowBuffer = p1 as FlowBufferRegistry.FlowBuffer
        val flowBuffer2 = p2 as FlowBufferRegistry.FlowBuffer
        val room = this.room
        if (position == InsertPosition.PREPEND) {
            flowBuffer.source = room
            if (room != null) {
                flowBuffer.buffer.add(room)
            }
        } else {
            flowBuffer2.source = room
            if (room != null) {
                flowBuffer2.buffer.add(room)
            }
        }
    }
}
