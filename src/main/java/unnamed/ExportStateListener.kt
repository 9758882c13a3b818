/*
 * Routes a value to one of two view models by kind. Kind 0 hands a CheckoutAction to the checkout
 * view model. Any other kind treats the value as an enable flag and sets the shipping submit
 * button state from it together with the view model's export, date-loading and invoice fields.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.Export

class ExportStateListener(
    @JvmField val target: BaseViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    private fun invoke0(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CheckoutViewModel
                val action = value as CheckoutAction
                viewModel.handleIntent(action)
            }
            else -> {
                val viewModel = target as OrderShippingViewModel
                // The value must be a non-null Boolean here, because each branch unwraps it with
                // !!.
                val enable = value as Boolean?
                val exportInfo = viewModel.exportInfo
                val submitState = viewModel.submitState
                if (exportInfo.value != null) {
                    val export = exportInfo.value
                    if ((export!! as Export).isExport) {
                        // Only an export order whose dates are loading also needs the invoice box
                        // checked, so enable true with the invoice unchecked still gives DISABLED.
                        if (viewModel.isLoadingDates.value == true) {
                            if (viewModel.isInvoiceChecked.value == true && enable!!) {
                                submitState.value = ButtonState.DEFAULT
                            } else {
                                submitState.value = ButtonState.DISABLED
                            }
                        } else {
                            submitState.value = if (enable!!) ButtonState.DEFAULT else ButtonState.DISABLED
                        }
                    } else {
                        submitState.value = if (enable!!) ButtonState.DEFAULT else ButtonState.DISABLED
                    }
                } else {
                    submitState.value = if (enable!!) ButtonState.DEFAULT else ButtonState.DISABLED
                }
            }
        }
    }

    override fun invoke(value: Any?) = invoke0(value)
}
