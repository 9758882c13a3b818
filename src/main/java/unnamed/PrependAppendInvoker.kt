/*
 * A two-argument callback that offers one item to two FlowBuffers: as a prepend to the first and
 * as an append to the second. Each buffer takes the item as its source, and adds it, only when
 * MessageOrdering allows.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PrependAppendInvoker(val item: ChannelSource2) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as FlowBuffer
        val source     = p1.source

        val item = item
        if (MessageOrdering.shouldInsert(item, source, InsertPosition.PREPEND)) {
            p1.apply {
                this.source = item
                buffer.add(item)
            }
        }

        // This cast runs after the first buffer may already have changed.
        p2 as FlowBuffer
        if (MessageOrdering.shouldInsert(item, p2.source, InsertPosition.APPEND)) {
            p2.apply {
                source = item
                buffer.add(item)
            }
        }
    }
}
