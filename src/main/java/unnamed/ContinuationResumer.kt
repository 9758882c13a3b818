/*
 * Failure handler that computes a cause from the wrapped continuation and its job, then passes
 * that cause on.
 */
package unnamed

internal class ContinuationResumer(
    private val continuation: l72<*>
) : AbstractJobHolder() {

    override fun isActiveInternal(): Boolean = true

    override fun handleFailure(cause: Throwable) {
        val job = requireJob()
        val child = continuation
        val cancellationCause = child.n(job)
        // The delegate resume is tried only when y() returns true.
        val postponed = child.y() && (child.d as TryResumable).tryResume(cancellationCause)
        if (!postponed) {
            child.s(cancellationCause)
            if (!child.y()) child.l()
        }
    }
}
