/*
 * A ChannelFlow that runs a producer block against the channel each time it is collected. When
 * fusion with operators such as buffer or flowOn changes the context, capacity or overflow policy,
 * create builds a new instance that keeps the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
open class BlockChannelFlow<T : Any?>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * The block runs anew for each collection, sending into the ProducerScope supplied for that
     * run.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> = BlockChannelFlow(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
