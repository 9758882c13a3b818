/*
 * Loads provider details by id into resultState and sets loadingState around the repository call.
 * On failure it reports the error through ResultHandler and clears the result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.Provider

suspend fun SubmissionViewModel.getPaymentProviderDetail(providerId: String) {
    val resultStateValue = this.resultState
    val loadingStateValue = this.loadingState

    loadingStateValue.value = true

    when (val providerResult = repository.fetchBankByName(providerId)) {
        is Result.Success -> {
            val provider: Provider = providerResult.data
            resultStateValue.value = provider
            AppLogger.logDebug("Provider detail loaded: ${provider.name}")
        }

        is Result.Failure -> {

            ResultHandler.onResultDefault(
                this,
                providerResult.error,
                providerResult.message,
            )

            resultStateValue.value = null
        }
    }

    // This runs after either branch, so loading ends whether the lookup succeeded or failed.
    loadingStateValue.value = false
}
