/*
 * Handles the stop-selling action. It picks the dialog message by whether the product status is
 * already "stop_selling", and shows the dialog only when the channel controller asks for
 * confirmation.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductUiState

class StopSellingDialogFunction(private val receiver: ChatController) : Function0<Unit> {
    override fun invoke() {
        val controller: ChatController = this.receiver
        val channelController: ChannelController = controller.channelController
        val showDialog = (channelController.productStateHolder.state.value as ProductUiState).productStatus == "stop_selling"
        // The status check only selects between two string resources; the dialog is built either
        // way.
        val showDialogFun = ConfirmDialogShower(controller, if (showDialog) 2132017411 else 2132017414)
        if (channelController.shouldConfirm()) {
            // The action reads productStatus from productState, which is a different holder from
            // the productStateHolder used for the message choice.
            showDialogFun.invoke(android.R.string.dialog_alert_title, ProductActionLambda(
                1,
                (channelController.productState.value as ProductUiState).productStatus,
                channelController
            )
            )
        }
    }
}
