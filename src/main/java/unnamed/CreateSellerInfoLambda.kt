/*
 * Saves an address as a seller receiving entry through the shipping repository. On success, it
 * registers the address on the view model under the id the server returned.
 */
package unnamed

import com.ralverex.popchillapp.data.models.actions.CreateSellerSavedReceivingInfoResponse
import com.ralverex.popchillapp.data.models.checkout.MyAddress

class CreateSellerInfoLambda(
    private val viewModel: OrderShippingViewModel,
    private val address: MyAddress
) {
    suspend operator fun invoke() {
        try {
            val tempResp = viewModel.shippingRepository.createSellerSavedReceivingInfo(address)
            when (tempResp) {
                is Result.Success -> {
                    val receivingAddressToAdd: CreateSellerSavedReceivingInfoResponse = tempResp.data
                    viewModel.addReceiver(receivingAddressToAdd.id.toString(), address)
                }

                is Result.Failure -> {
                    // Failures are handed to the shared result handler together with the exception
                    // and the error body.
                    ResultHandler.onResultDefault(viewModel, tempResp.exception, tempResp.errorBody)
                }
            }
        }catch (e: Exception) {
            // Any exception from the call or from the success branch is only logged at debug
            // level, so the caller returns normally.
            AppLogger.debug("Error: $e")
        }
    }
}
