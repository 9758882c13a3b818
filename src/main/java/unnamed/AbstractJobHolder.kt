/*
 * Base for nodes tied to a CoroutineJob: it reports itself as always active with no ready marker,
 * and cancelJob passes this node to job.attach, so job must be assigned before either is used.
 */
package unnamed

public abstract class AbstractJobHolder : JobHolderBase(), Disposable2, ReadyStateProvider {
    // Assigned by the owning job before the node is used.
    public lateinit var job: CoroutineJob

    public final override val state: ReadyMarker?
        get() = null

    public final override fun isActiveInternal(): Boolean = true

    public final override fun cancelJob() {
        job.attach(this)
    }

    public abstract fun shouldHandle(): Boolean

    public abstract fun handleFailure(e: Throwable)

    public open fun getParent(): BaseJob = job

    /**
     * Both identity hashes print in hex, and reading job here throws if it was never assigned.
     */
    final override fun toString(): String {
        return "${this::class.java.simpleName}@${
            System.identityHashCode(this).toString(radix = 16)
        }[job@${System.identityHashCode(job).toString(radix = 16)}]"
    }
}
