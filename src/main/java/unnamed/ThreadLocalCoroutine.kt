package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The undispatched marker is added to the context only when it is not already present.
 */
class ThreadLocalCoroutine<T>(
    uCont: Continuation<T>,
    context: CoroutineContext
) : ScopedCoroutine<T>(uCont, context.run { if (this[UndispatchedContextMarker] == null) plus(UndispatchedContextMarker) else this }) {
    // Context and thread-context state to restore once this coroutine resumes.
    private val threadLocalPair = ThreadLocal<Pair<CoroutineContext, Any?>>()

    @Volatile
    private var threadLocalIsSet = false

    init {
        // Without a dispatcher the thread context is saved right away so it can be restored after resuming.
        if (uCont.context[ContinuationInterceptor] !is TaskDispatcher) {
            // The context is updated and restored at once, and the returned state is kept for
            // later restoration.
            val threadState = updateThreadContext(context, null)
            restoreThreadContext(context, threadState)
            updateThreadLocal(context, threadState)
        }
    }

    override fun afterCompletion() {
        restoreThreadContext()
    }

    // Returns false only when the flag is set but this thread holds no pair. It clears the
    // thread-local either way.
    val wasThreadLocalRemoved: Boolean
        get() { // perform hb-read
            val removed = threadLocalIsSet && threadLocalPair.get() == null
            // clear the thread-local in any case, but return removed status
            threadLocalPair.remove()
            return !removed
        }

    // Does nothing until updateThreadLocal has set the flag. The stored pair is used at most once
    // per thread.
    fun restoreThreadContext() {
        if (threadLocalIsSet) {
            val pair = threadLocalPair.get()
            if (pair != null) {
                restoreThreadContext(pair.first, pair.second) // restore TL value
            }
            threadLocalPair.remove()
        }
    }

    fun updateThreadLocal(context: CoroutineContext, it: Any?) {
        threadLocalIsSet = true // write volatile
        threadLocalPair.set(context to it)
    }

    override fun afterResume(state: Any?) {
        restoreThreadContext()
        // resume undispatched w/o a context
        val result = recoverResult(state)
        val context = uCont.context
        var threadState: ThreadLocalCoroutine<*>? = null
        val oldValue = updateThreadContext(context, null)
        // Completion tracking is set up only when the context has thread elements.
        if (oldValue !== NO_THREAD_ELEMENTS) {
            threadState = updateUndispatchedCompletion(
                uCont, context, oldValue
            )
        }
        try {
            uCont.resumeWith(result)
        } finally {
            // Restores the context when nothing was tracked or when the tracked check returns
            // true. That check also clears its thread-local.
            if (threadState == null || threadState.wasThreadLocalRemoved) {
                restoreThreadContext(context, oldValue)
            }
        }
    }
}
