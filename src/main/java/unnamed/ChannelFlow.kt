/*
 * Base for flows that run a producer in its own coroutine and buffer its items in a channel with a
 * configurable capacity and overflow policy. collect starts the producer through asPublisher,
 * which runs the subclass's collectTo, and re-emits everything the channel receives. fuse merges a
 * downstream context and buffer request into this flow's settings and leaves building the merged
 * flow to rebuild. toString lists only settings that differ from their defaults.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : FlowSource<T> {
    open val channel: Flow<T>? get() = null

    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope {
            // The producer is started from this scope and its channel is drained into the
            // collector with emitAll.
            collector.emitAll(asPublisher(this))
        }
    }

    final override fun fuse(context: CoroutineContext, otherCapacity: Int, otherOnBufferOverflow: BufferOverflow): Flow<T> {
        // Because the right operand of + wins, this flow's own context elements override incoming
        // ones with the same key.
        val newContext = context + this.context
        val newCapacity: Int
        val newOnBufferOverflow: BufferOverflow

        // -3 marks an unspecified capacity, -2 a default buffer
        if (otherOnBufferOverflow == BufferOverflow.SUSPEND) {
            // A suspending downstream merges capacities. An unspecified or default side yields to
            // the other; otherwise the two add, so 5 and 3 give 8. A sum that overflows wraps
            // negative and is clamped to Int.MAX_VALUE.
            newCapacity = when {
                capacity == -3 -> otherCapacity
                otherCapacity == -3 -> capacity
                capacity == -2 -> otherCapacity
                otherCapacity == -2 -> capacity
                else -> {
                    val sum = capacity + otherCapacity
                    if (sum >= 0) sum else Int.MAX_VALUE
                }
            }
            // This flow keeps its own overflow policy when the downstream suspends.
            newOnBufferOverflow = onBufferOverflow
        } else {
            // Any other downstream overflow policy replaces both this flow's capacity and its
            // policy outright.
            newCapacity = otherCapacity
            newOnBufferOverflow = otherOnBufferOverflow
        }

        // Returning this when nothing changed avoids building an identical flow through rebuild.
        return if (newContext == this.context && newCapacity == this.capacity && newOnBufferOverflow == onBufferOverflow) {
            this
        } else {
            rebuild(newContext, newCapacity, newOnBufferOverflow)
        }
    }

    abstract fun rebuild(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>

    abstract suspend fun collectTo(scope: ProducerScope<T>)

    open fun asPublisher(scope: CoroutineScope): ReceiveChannel<T> {
        // An unspecified capacity becomes the default buffer only at the point the channel is
        // created.
        val produceCapacity = if (capacity == -3) -2 else capacity
        val start = CoroutineStart.ATOMIC
        val block: suspend ProducerScope<T>.() -> Unit = { collectTo(this) }
        val buffer = Channel<T>(produceCapacity, onBufferOverflow)
        val coroutineContext = scope.newCoroutineContext(context)
        val coroutine = ProducerCoroutine(coroutineContext, buffer)
        // The producer coroutine is returned as the ReceiveChannel, while collectTo writes into
        // buffer.
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    open fun getDescription(): String? = null

    /**
     * Defaults are omitted (empty context, capacity -3, SUSPEND), so a flow with no description
     * prints as just its simple name and "[]".
     */
    override fun toString(): String {
        val elements = ArrayList<String>(4)
        getDescription()?.let { elements.add(it) }
        if (context != EmptyCoroutineContext) {
            elements.add("context=$context")
        }
        if (capacity != -3) {
            elements.add("capacity=$capacity")
        }
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            elements.add("onBufferOverflow=$onBufferOverflow")
        }
        return "${javaClass.simpleName}[${elements.joinToString(", ")}]"
    }
}
