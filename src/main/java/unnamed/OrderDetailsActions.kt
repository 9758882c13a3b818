package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment
import kotlinx.coroutines.launch

/** The order details page's way to the rating of order [orderId]. */
data class OrderNavAction(val orderId: Long) : NavDirections {
    override val actionId: Int get() = R.id.rateOrderFragment
    override val arguments get() = bundleOf("orderId" to orderId)
}

/** The process section's button: the history of the order, with the steps already loaded. */
class ProcessHistoryClickListener(private val fragment: OrderDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateSafely(
            ActionToOrderProcessHistory(fragment.navArgs.orderNo, fragment.viewModel.times.value?.toTypedArray())
        )
    }
}

/** The cancel button's (order, buyer) pair: asks first, then opens the cancel sheet (OrderCancelConfirmListener). */
class CancelOrderPromptObserver(private val fragment: OrderDetailsFragment) : (Pair<Long?, Boolean>?) -> Unit {
    override fun invoke(pair: Pair<Long?, Boolean>?) {
        if (pair == null) return
        fragment.viewModel.pendingButtonAction.value = null
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.order_details_cancel_prompt)
            .setPositiveButton(R.string.register_confirm, OrderCancelConfirmListener(fragment, pair, pair.second))
            .setNegativeButton(R.string.order_details_back) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** The raise-dispute button's order number: opens the dispute form for it. */
class RaiseDisputeObserver(private val fragment: OrderDetailsFragment) : (Long?) -> Unit {
    override fun invoke(orderNo: Long?) {
        if (orderNo == null) return
        fragment.findNavController().navigate(R.id.raiseDisputeFragment, bundleOf("orderNo" to orderNo))
        fragment.viewModel.raiseDisputeEvent.value = null
    }
}

/** The barcode button's event: shows the shipment number the store scans. */
class BarcodeObserver(private val fragment: OrderDetailsFragment) : (Long?) -> Unit {
    override fun invoke(event: Long?) {
        val code = fragment.viewModel.aqr.value?.shipmentNo
        if (event == null || code == null) return
        fragment.findNavController().navigate(R.id.barCodeDialog, bundleOf("code" to code))
        fragment.viewModel.otherActionEvent.value = null
    }
}

/** A flag the view model raises once the order was cancelled or accepted here: says so and loads it again. */
class OrderStatusObserver(private val fragment: OrderDetailsFragment, private val status: OrderStatus) : (Boolean?) -> Unit {
    override fun invoke(done: Boolean?) {
        if (done != true) return
        fragment.showOrderStatusMessage(status)
        fragment.viewModel.getOrderDetails(fragment.navArgs.orderNo, fragment.navArgs.isBuyer)
    }
}

/** The confirm button of the complete-order and resume-selling dialog: runs [action] on the order. */
class ButtonActionConfirmListener(private val fragment: OrderDetailsFragment, private val action: ButtonAction) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.performOrderActionCoroutine(fragment.navArgs.orderNo, action) }
        dialog.dismiss()
    }
}
