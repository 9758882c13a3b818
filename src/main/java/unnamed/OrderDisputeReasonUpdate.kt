package unnamed

class OrderDisputeReasonUpdate(
    private val viewModel: DisputeViewModel,
    private val reasonId: Int
) {
    suspend fun run() {
        // Runs the update on the DefaultValues2.defaultStyle context and suspends until it
        // finishes.
        withContext(DefaultValues2.defaultStyle) {
            ReasonSelectionUpdater(viewModel, reasonId).run()
        }
    }
}
