/*
 * Requests checkout of a product through the bargain view model's shop repository and reports the
 * result as a one-time event on the view model's event channel.
 */
package unnamed

internal class CheckoutCoroutine(
    private val viewModel: BargainRecordComposeViewModel,
    private val productId: Long,
    private val recordId: Int?,
) {
    suspend fun invokeSuspend() {
        val channel = viewModel.eventChannel
        val result = viewModel.shopRepository.getCheckoutProduct(productId, recordId)
        when (result) {
            is BaseResult.Success -> {
                // A successful call still carries a code: only 0 counts as checkout success, and
                // any other code sends the server message as an error, empty if it is null.
                if (result.value.code == 0) {
                    // A null record id is sent as -1; for example, product 7 with no record gives
                    // CheckoutSucceeded(7, -1).
                    channel.send(
                        BargainRecordComposeViewModel.BargainEvent.CheckoutSucceeded(
                            productId,
                            recordId ?: -1,
                        ),
                    )
                } else {
                    channel.send(
                        BargainRecordComposeViewModel.BargainEvent.ShowErrorMessage(
                            result.value.message ?: "",
                        ),
                    )
                }
            }

            is BaseResult.Failure<*> -> {
                // Failures go through the view model's default handling first, and the message is
                // then also sent as an error event.
                viewModel.onResultDefault(result.errorType, result.message)
                channel.send(
                    BargainRecordComposeViewModel.BargainEvent.ShowErrorMessage(
                        result.message ?: "",
                    ),
                )
            }
        }
    }
}
