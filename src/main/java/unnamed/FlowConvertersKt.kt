package unnamed

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Wraps this observed value in a channel flow whose producer suspends when the buffer is full.
 */
fun <T> ObservedValue<T>.toFlow(): Flow<T> =
    FlowUtils.buffer(
        ChannelFlowSource(ObservedValueFlowBlock(this, null), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND),
        -1
    )

fun <T> Flow<T>.toDeferred(): FlowValueHolder<T> {
    val holder = FlowValueHolders.create(EmptyCoroutineContext, FlowCollectBlock(this, null))
    if (this is ValueFlow<T>) {
        // Seed the holder with the current value, synchronously when already on the main thread.
        if (TaskDispatcher.getInstance().isMainThread()) {
            holder.setValue(value)
            return holder
        }
        // Off the main thread the value is posted, so it may arrive after this returns.
        holder.postValue(value)
    }
    return holder
}
