/*
 * Copies one picked photo, keyed by its uri string, on the view model's dispatcher and writes the
 * result or the failure into the view model's state. The entry in activeJobs for that uri works as
 * an ownership check: every state change and the final removal happen only while that entry still
 * equals the current coroutine's job.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class CopyToLocalJob(
    private val viewModel: PhotoCropEditorViewModel,
    private val uri: String
) {
    suspend fun run(scope: CoroutineScope) {
        val events = viewModel.events
        val stateFlow = viewModel.stateFlow
        val activeJobs = viewModel.activeJobs
        val currentJob = scope.coroutineContext[Job]
        try {
            val ready = withContext(viewModel.dispatcher) {
                CopyToLocalReady(viewModel, uri).run()
            }

            if (activeJobs[uri] != currentJob) return

            viewModel.updateState(stateFlow.value.withCopyResult(uri = uri, result = ready))
        } catch (cancellation: CancellationException) {
            // Rethrown before the generic handler so that cancellation is not treated as a failed
            // copy.
            throw cancellation
        } catch (e: Exception) {
            ErrorLogger.log("Failed to copy picked photo: $uri", e)
            if (activeJobs[uri] != currentJob) return

            val transition = stateFlow.value.withCopyFailure(uri)
            viewModel.updateState(transition.state)
            viewModel.copyingUris.remove(uri)

            if (transition.shouldRevoke) {
                events.tryEmit(CopyStatus.RevokeFromPicker(listOf(uri)))
            }
            events.tryEmit(CopyStatus.CopyFailed)
        } finally {
            if (activeJobs[uri] == currentJob) {
                activeJobs.remove(uri)
            }
        }
    }
}
