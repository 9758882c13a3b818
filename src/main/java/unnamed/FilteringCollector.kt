/*
 * Filters a flow of FetchState values, forwarding to downstream only those whose loadState is
 * LoadStateHolder.NotLoading and dropping the rest. emit is a hand-built suspend state machine:
 * label 0 checks and forwards, label 1 is the resumption after a suspended downstream emit, and
 * FilteringCollectorEmitContinuation holds the frame between them.
 */
package unnamed

/**
 * Passes on only values whose load state is [LoadStateHolder.NotLoading].
 */
class FilteringCollector<T>(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val state: FilteringCollector<*>.FilteringCollectorEmitContinuation
        // A set sign bit on label means invokeSuspend is re-entering with this frame, so the bit
        // is cleared and the frame reused; any other continuation is wrapped in a fresh frame.
        if (continuation is FilteringCollector<*>.FilteringCollectorEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = FilteringCollectorEmitContinuation(continuation)
        }
        val result = state.result
        if (state.label == 0) {
            ResultUtils.throwOnFailure(result)
            // Label becomes 1 before forwarding, so a suspended downstream emit resumes into the
            // label 1 branch, which only rethrows a failure.
            if ((value as FetchState).loadState is LoadStateHolder.NotLoading) {
                state.label = 1
                if (downstream.emit(value, state) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        } else if (state.label == 1) {
            ResultUtils.throwOnFailure(result)
        } else {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return Unit
    }

    /**
     * Continuation for the emit method.
     */
    @DebugMetadata(c = "com.ralverex.popchillapp.ui.search.users.SearchUsersFragment\$onViewCreated\$5\$invokeSuspend\$\$inlined\$filter\$1\$2", f = "SearchUsersFragment.kt", l = [217], m = "emit", v = 2)
    inner class FilteringCollectorEmitContinuation(continuation: Continuation<Any?>?) : ContinuationFrame(continuation) {
        var result: Any? = null
        var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            this.label = this.label or Int.MIN_VALUE
            // Resumption passes null as the value, which the label 1 branch never reads.
            return this@FilteringCollector.emit(null, this)
        }
    }
}
