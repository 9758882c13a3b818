/*
 * Base continuation that carries a coroutine context and caches its intercepted form.
 * intercepted() asks the context's ContinuationInterceptor once and stores the result.
 * releaseIntercepted() hands that cached continuation back to the interceptor and then replaces it
 * with CompletedContinuation.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class CoroutineContinuation(
    completion: Continuation2<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    constructor(completion: Continuation2<Any?>?) : this(completion, completion?.context)

    /**
     * Reading context throws NullPointerException if the continuation was built with a null
     * context.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation2<Any?>? = null

    fun intercepted(): Continuation2<Any?> {
        var u = intercepted
        if (u == null) {
            val continuationInterceptor = context[ContinuationInterceptor]
            u = continuationInterceptor?.interceptContinuation(this) ?: this
            intercepted = u
        }
        return u
    }

    override fun releaseIntercepted() {
        intercepted?.let {
            // When no interceptor existed, the cached value is this, and it is not released.
            if (it !== this) {
                context[ContinuationInterceptor]!!.releaseInterceptedContinuation(it)
            }
        }
        intercepted = CompletedContinuation
    }
}
