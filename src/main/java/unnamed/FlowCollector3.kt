/*
 * Suspending callback that receives a ProgressHost state and a float progress and may return any
 * value.
 */
package unnamed

interface FlowCollector3 {
    suspend fun reportProgress(state: ProgressHost.State, progress: Float): Any?
}
