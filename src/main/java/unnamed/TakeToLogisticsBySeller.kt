/*
 * Sends the seller's take-to-logistics request built from the order shipping form and reports the
 * outcome through the view model. A success sets the submit-succeeded flag, a failure goes to the
 * shared API error handler, and the submit button state goes back to default in every case.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TakeToLogisticsBySeller(
    private val viewModel: OrderShippingViewModel,
    private val orderId: Long
) {
    suspend operator fun invoke() {
        val submitState = viewModel.submitState
        try {
            // The form values are read on the calling thread before switching dispatchers.
            val request = TakeToLogisticsBySellerContinuation(
                shippingRepository = viewModel.shippingRepository,
                receivingId = viewModel.receivingId.value!!,
                receiverName = viewModel.receiverName.value!!,
                countryCode = viewModel.countryCode.value!!,
                phone = viewModel.phone.value!!,
                cityId = viewModel.cityId.value!!,
                districtId = viewModel.districtId.value!!,
                address = viewModel.address.value!!,
                orderId = orderId
            )
            // The request runs on the default dispatcher, and its result is handled back in the
            // caller's context.
            val response = withContext(Dispatchers.Default) {
                request()
            }
            when (response) {
                is ApiOutcome.Success -> viewModel.submitSucceeded.value = true
                is ApiOutcome.Failure -> ErrorHandler2.handleApiError(viewModel, response.errorCode, response.errorMessage)
            }
        } catch (e: Exception) {
            // A null form field makes one of the !! reads throw before the request is sent; such
            // errors are only logged here.
            AppLogger.d(("Error: " + e))
        } finally {
            submitState.value = ButtonState.DEFAULT
        }
    }
}
