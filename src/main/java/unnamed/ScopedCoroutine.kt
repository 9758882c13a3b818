/*
 * Runs a suspending block as a job that is also the continuation receiving the block's result.
 * Construction links the job to the parent's Job. start picks how the block begins. resumeWith
 * turns the outcome into a completing state once; onCompletionInternal then calls onCompleted for
 * a value or onCancelled for an exception. Subclasses override those two hooks, since the
 * completion path itself is final.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.DispatchException

/**
 * Base class for coroutines that serve both as their own [Continuation] and as a [CoroutineScope].
 * Its [context] is the parent context plus this job.
 */
internal abstract class ScopedCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {
    init {
        // Runs during construction, before start can be called; parentContext[Job] is null when
        // the parent context holds no Job.
        initParentJob(parentContext[Job])
    }

    final override val context: CoroutineContext = parentContext + this
    final override val coroutineContext: CoroutineContext get() = context

    open fun onCompleted(value: T) {}

    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    final override fun cancellationExceptionMessage(): String =
        "${javaClass.simpleName} was cancelled"

    fun <R : ScopedCoroutine<*>> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        when (start) {
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(receiver, this)
            // LAZY does nothing in this call.
            CoroutineStart.LAZY -> Unit
            CoroutineStart.ATOMIC -> block.createCoroutineUnintercepted(receiver, this).intercepted().resume(Unit)
            CoroutineStart.UNDISPATCHED -> {
                val value = try {
                    // The context's thread elements are applied only for the synchronous part of
                    // the block, and finally restores them even when the block throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A DispatchException is unwrapped so the coroutine fails with the underlying
                    // error instead of the dispatch wrapper.
                    val cause = if (e is DispatchException) e.cause else e
                    resumeWith(Result.failure(cause))
                    return
                }
                // When the block suspended, its later result arrives through resumeWith on its
                // own; only an immediate result is delivered here.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
        }
    }

    final override fun handleCompletionException(completionCause: CompletionHandlerException) {
        handleCoroutineException(coroutineContext, completionCause)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(completionState: Any?) {
        if (completionState is CompletedWithException) onCancelled(completionState.cause, completionState.handled)
        else onCompleted(completionState as T)
    }

    final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        // A failure is wrapped as CompletedWithException with handled set to false, while a
        // success passes its raw value.
        val state = makeCompletingOnce(
            if (exception != null) CompletedWithException(exception, false) else result.getOrNull()
        )
        // COMPLETING_WAITING_CHILDREN means children are still running, so this returns without
        // calling afterResume.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }
}
