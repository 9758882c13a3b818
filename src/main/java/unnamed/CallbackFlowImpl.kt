/*
 * Flow built from a send-channel block that, once the block returns, insists the channel is
 * already closed for sending. create gives a copy with the same block under new context, capacity
 * and overflow settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowImpl<T>(
    val block: suspend SendChannelScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy
) : BlockFlow<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: SendChannelScope<T>) {
        super.collectTo(scope)
        // An open channel here means the block returned without waiting for close, which is
        // reported through CoroutineErrors.error.
        if (scope.isClosedForSend) return // Terminated successfully
        CoroutineErrors.error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details.")
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowPolicy): BaseChannelFlow<T> =
        CallbackFlowImpl(block, context, capacity, onBufferOverflow)
}
