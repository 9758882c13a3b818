package unnamed

import kotlin.coroutines.resume

/**
 * Completion handler that resumes [continuation] with Unit.
 */
class ContinuationResumeHandler(val continuation: ResumableContinuation<Unit>) : JobHolder() {
    override val isActiveInternal: Boolean get() = false

    /**
     * Every cause resumes the continuation with Unit, and the cause itself is never rethrown.
     */
    override fun handleFailure(cause: Throwable) {
        continuation.resume(Unit)
    }
}
