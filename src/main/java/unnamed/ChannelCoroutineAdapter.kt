/*
 * Coroutine that also acts as a channel. Send, receive, iteration and close are forwarded to the
 * wrapped ChangeCallback, while cancellation also goes through this coroutine's own job.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.JobCancellationException
import kotlin.coroutines.CoroutineContext

open class ChannelCoroutineAdapter<E>(
    parentContext: CoroutineContext, val channel: ChangeCallback
) : w1<Unit>(parentContext, true), ad2<E> {

    final override fun a(continuation: cc4<*>?, element: Any?): Any? =
        channel.a(continuation, element)

    final override fun c(handler: CloseHandler) {
        channel.c(handler)
    }

    final override fun d(cause: CancellationException?) {
        // Cancelling twice does nothing; a null cause is replaced by a JobCancellationException
        // that refers to this coroutine.
        if (isCancelled) return
        y(cause ?: JobCancellationException(B(), null, this))
    }

    final override fun e(continuation: cc4<in E>): Any? =
        ChangeCallback.receiveImpl(channel, continuation)

    final override fun h(element: E): Any? =
        channel.h(element)

    final override fun i(continuation: ReceiveCatchingContinuation): Any? =
        ChangeCallback.receiveCatchingImpl(channel, continuation)

    final override fun iterator(): ChannelCursor<E> = channel.ElementIterator()

    final override fun j(): Any? =
        channel.j()

    final override fun k(cause: Throwable?): Boolean {
        // Closing passes false to closeOrCancel, while y passes true, and the channel's result is
        // returned unchanged.
        val working = channel.closeOrCancel(cause, false)
        return working
    }

    final override fun n(): Boolean = channel.n()

    final override fun y(cause: CancellationException?) {
        // The channel is cancelled before the coroutine's own cancellation x runs.
        channel.closeOrCancel(cause, true)
        x(cause)
    }
}
