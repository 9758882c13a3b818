/*
 * Bundles a producer, the block that emits into it, a scope and a completion callback, with job
 * slots that start unset.
 */
package unnamed

class BlockRunner<T>(
    val liveData: Producer<T>,
    val block: (suspend FlowEmitter<T>.() -> Unit),
    private val scope: ContextScope,
    val onDone: ProducerCompletion
) {
    private var runningJob: UnitCoroutine? = null

    private var cancellationJob: UnitCoroutine? = null

}
