/*
 * Resumes a continuation with the value or the exception held in a ResultBox, wrapping an
 * exception in Outcome.ResultWrapper. When isIntrinsic is true, cc must be a CoroutineWrapper, and
 * the resume runs inside that coroutine's thread context. Afterwards the context is restored,
 * except when an undispatched completion exists and clearThreadContext returns false.
 */
package unnamed

object CoroutineResumer {
    @JvmStatic
    fun resumeWithResult(
        result: ResultBox,
        cc: Continuation2<Any?>,
        isIntrinsic: Boolean
    ) {
        val raw = result.raw()
        val exception = result.exceptionOf(raw)
        val outcome: Any? = if (exception != null) {
            Outcome.ResultWrapper(exception)
        } else {
            result.unwrap(raw)
        }
        if (isIntrinsic) {
            val wrapper = cc as CoroutineWrapper
            val continuation = wrapper.continuation
            val contextElement = wrapper.contextElement
            val context = continuation.context
            // Install the coroutine's thread context while resuming in place
            val threadState = ThreadContexts.update(context, contextElement)
            val completion = if (threadState !== ThreadContexts.NONE) {
                CoroutineContexts.undispatchedCompletion(continuation, context, threadState)
            } else {
                null
            }
            try {
                continuation.resumeWith(outcome)
            } catch (e: Throwable) {
                // If the resume throws, the context is restored when there is no completion or
                // clearThreadContext returns true, and then the error is rethrown.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContexts.restore(context, threadState)
                }
                throw e
            }
            if (completion != null && !completion.clearThreadContext()) {
                return
            }
            ThreadContexts.restore(context, threadState)
            return
        }
        cc.resumeWith(outcome)
    }
}
