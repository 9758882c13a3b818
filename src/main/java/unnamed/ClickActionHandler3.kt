/*
 * Routes one click value to one of three actions chosen by kind, casting the stored target and the
 * incoming value to the types each branch expects; any other pairing fails with
 * ClassCastException.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.PaymentData
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentDetailFragment
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment

class ClickActionHandler3(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Forwards the clicked item unchanged to the stored lambda.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ClickedItem) -> Unit
                val item = value as ClickedItem
                callback(item)
            }
            1 -> {
                val fragment = target as ProductList2Fragment
                val series = value as BrandSeries
                // Navigates with two empty strings and the tapped series.
                fragment.findNavController().safeNavigate(ActionToProductList("", "", series))
            }
            else -> {
                val fragment = target as SelectPaymentDetailFragment
                val data = value as PaymentData
                val paymentDataList = fragment.args.value.data
                // Only entries whose value equals the picked one become selected; all others are
                // cleared.
                paymentDataList?.forEach { it.selected = it.value == data.value }
                // With no previous back stack entry, nothing is stored, but the sheet is still
                // dismissed.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("checkout payment", data)
                fragment.dismiss()
            }
        }
    }
}
