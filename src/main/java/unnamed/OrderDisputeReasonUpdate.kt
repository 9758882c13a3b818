package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDisputeReasonUpdate(
    private val viewModel: DisputeViewModel,
    private val reasonId: Int
) {
    suspend fun run() {
        // Runs the update on the default dispatcher and suspends until it
        // finishes.
        withContext(Dispatchers.Default) {
            ReasonSelectionUpdater(viewModel, reasonId).run()
        }
    }
}
