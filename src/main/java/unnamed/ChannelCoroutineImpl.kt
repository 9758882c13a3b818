/*
 * A coroutine that is also its own channel producer: success closes the channel, and failure
 * cancels it with the cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ChannelCoroutineImpl<E>(
    context: CoroutineContext,
    changeCallback: ChangeCallback
) : ChannelCoroutineAdapter<E>(context, changeCallback), ChannelProducer<E> {

    override fun onSuccess(value: Any?) {
        value as Unit
        channel.close(null)
    }

    override fun asChannel(): ChannelCoroutineImpl<E> {
        return this
    }

    override fun onFailure(cause: Throwable, handled: Boolean) {
        // The failure is reported only when cancel returns false and the failure was not already
        // handled.
        if (!channel.cancel(cause, false) && !handled) {
            CoroutineExceptionHandling.handleCoroutineException(cause, this.context)
        }
    }
}
