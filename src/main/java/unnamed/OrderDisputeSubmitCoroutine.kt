/*
 * Submits a dispute built from the view model's chosen reason and description, runs the repository
 * call on the IO dispatcher, and holds the button in LOADING meanwhile.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitDispute(viewModel: OrderDisputeViewModel, orderId: Long) {
    val description = viewModel.reasonText
    val reason = viewModel.selectedReason
    val loading = viewModel.status
    loading.value = ButtonState.LOADING
    AppLogger.AppLogger.log("Selected reason: ${reason.value}")
    AppLogger.AppLogger.log("Description: ${description.value}")

    // Both values are read once, so the null check and the call see the same snapshot.
    val currentReason = reason.value
    val currentDescription = description.value

    // Without a reason or a description there is nothing to send, so the button goes back to
    // DEFAULT with no call made.
    if (currentReason == null || currentDescription == null) {
        loading.value = ButtonState.DEFAULT
        return
    }

    when (
        val outcome = withContext(Dispatchers.IO) {
            viewModel.disputeRepository.submitDispute(orderId, currentReason.id, currentDescription)
        }
    ) {
        is ApiOutcome.Success -> viewModel.isSubmitted.value = true
        is ApiOutcome.Failure -> ResultHandler.onResultDefault(viewModel, outcome.error)
    }
    loading.value = ButtonState.DEFAULT

}
