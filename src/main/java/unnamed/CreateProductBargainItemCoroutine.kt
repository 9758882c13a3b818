/*
 * Creates a bargain item for a product at a given price through the view model's repository,
 * showing a loading flag in the UI state while the call runs and reporting the result on the event
 * channel.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class CreateProductBargainItemCoroutine(
    private val viewModel: BargainRecordComposeViewModel,
    private val productId: Int,
    private val price: Int,
) {
    suspend fun invokeSuspend() {
        val channel = viewModel.eventChannel
        val uiState = viewModel.uiState
        // Loading is set and any earlier error cleared before the request, so each branch below
        // has to turn isLoading back off.
        uiState.update { state ->
            state.copy(isLoading = true, errorMessage = null)
        }
        val result = viewModel.bargainRepository.createBargainItem(productId, price)
        when (result) {
            is BaseResult.Success -> {
                // The returned record is applied before loading ends and before BargainEventDone
                // is sent.
                viewModel.applyBargainRecord(result.value)
                uiState.update { state ->
                    state.copy(isLoading = false)
                }
                channel.send(BargainRecordComposeViewModel.BargainEvent.BargainEventDone)
            }

            is BaseResult.Failure<*> -> {
                // Default failure handling runs first, then the message is sent, with an empty
                // string if it is null.
                viewModel.onResultDefault(result.errorType, result.message)
                uiState.update { state ->
                    state.copy(isLoading = false)
                }
                channel.send(
                    BargainRecordComposeViewModel.BargainEvent.ShowErrorMessage(
                        result.message ?: "",
                    ),
                )
            }

            else -> {
                uiState.update { state ->
                    state.copy(isLoading = false)
                }
            }
        }
    }
}
