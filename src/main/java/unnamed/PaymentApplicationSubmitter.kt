/*
 * Submits a payment application for one application number and publishes the outcome to the view
 * model. It raises the submitting flag, clears any earlier result, and calls the repository. It
 * then stores a success or failure result, and lowers the flag after either outcome.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.PaymentApplicationBody

class PaymentApplicationSubmitter(
    private val viewModel: SubmissionViewModel,
    private val applicationNumber: String
) {
    suspend fun submit() {
        viewModel.isSubmitting.value = true
        // Cleared first so observers never see the previous submission's result while this one is
        // in flight.
        viewModel.submitResult.value = null

        val requestBody = PaymentApplicationBody(applicationNumber)

        when (val result = viewModel.repository.submitPaymentApplication(requestBody)) {
            is ApiOutcome.Success -> {
                AppLogger.log("Payment application submitted successfully")
                viewModel.submitResult.value = SubmissionViewModel.SubmitResult(
                    isSuccess = true,
                    message = result.body.message
                )
            }
            is ApiOutcome.Failure -> {
                // The raw error body is passed to the view model's error handling and is also used
                // as the failure message shown in the result.
                val errorMessage = result.errorBody
                viewModel.handleError(result.code, errorMessage)
                viewModel.submitResult.value = SubmissionViewModel.SubmitResult(
                    isSuccess = false,
                    message = errorMessage
                )
            }
        }

        viewModel.isSubmitting.value = false
    }
}
