/*
 * Rebuilds the order amount rows of the order details screen each time an OrderAmount arrives. The
 * fragment and view model come through the first and second slots. Each detail with a value
 * inflates one row with a title and a signed amount. Three keys get special styling or a help icon
 * with a click listener, and every other key stays a plain row.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.OrderAmount
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment
import com.ypx.imagepicker.utils.PViewSizeUtils

/**
 * Shared callback; [kind] selects the behaviour:
 * 0 fills the order amount rows. (1, which records why composition shut down, and the others,
 * which refresh the photo step when returning to it, stand in ViewUpdateHandler.2.kt.)
 */
class ViewUpdateHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        // Only kind 0 is handled here; any other kind throws IllegalStateException.
        when (kind) {
            0 -> {
                val fragment = first as OrderDetailsFragment
                val viewModel = second as OrderDetailsViewModel
                // A null OrderAmount leaves the existing rows untouched.
                val listOfOrderAmount = arg as OrderAmount?
                if (listOfOrderAmount != null) {
                    AppLogger.logger.log("list: $listOfOrderAmount")
                    (fragment.binding as ActionScreenBase).section7.topContainer.removeAllViews()
                    // isBnpl is true only when a payment exists and its isBnpl flag is true; a
                    // missing payment counts as not BNPL.
                    val isBnpl = viewModel.payment.value?.isBnpl == true
                    // A null orderDetails adds no rows, and an entry with a null value is skipped
                    // entirely.
                    listOfOrderAmount.orderDetails?.forEach { orderAmount ->
                        orderAmount.value?.let { value ->
                            val amountView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.order_detail_row_item, null)
                            val titleTextView = amountView.findViewById<TextView>(R.id.order_amount_title)
                            titleTextView.text = orderAmount.title
                            val valueTextView = amountView.findViewById<TextView>(R.id.order_amount_value)
                            // The amount is formatted with the row's own currency, so rows may
                            // differ in currency.
                            setSignedAmount(valueTextView, orderAmount.value, false, orderAmount.currency)
                            // A "payment_amount" row also writes its value into selectedTab. It
                            // gets a help icon at the end of the title with a click listener, and
                            // it turns bold only when the payment is not BNPL.
                            if (orderAmount.key == "payment_amount") {
                                viewModel.selectedTab.value = value
                                titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_help_16,
                                    0
                                )
                                // 6f is converted from dp to pixels for the title's context, so
                                // the gap scales with screen density.
                                titleTextView.compoundDrawablePadding =
                                    PViewSizeUtils.dp(titleTextView.context, 6f)
                                titleTextView.setOnClickListener(
                                    OrderDetailsDialogListener(
                                        fragment,
                                        titleTextView
                                    )
                                )
                                if (!isBnpl) {
                                    titleTextView.setTypeface(null, Typeface.BOLD)
                                }
                                if (!isBnpl) {
                                    valueTextView.setTypeface(null, Typeface.BOLD)
                                }
                            } else if (orderAmount.key == "actually_pay_amount") {
                                // An "actually_pay_amount" row is always bold, whatever the
                                // payment type.
                                titleTextView.setTypeface(null, Typeface.BOLD)
                                valueTextView.setTypeface(null, Typeface.BOLD)
                            } else if (orderAmount.key == "final_amount") {
                                // A "final_amount" row gets the help icon only for cross-border
                                // orders, and it uses a different click listener from the payment
                                // row.
                                if (viewModel.isCrossBorder.value == true) {
                                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_help_16,
                                        0
                                    )
                                    titleTextView.compoundDrawablePadding =
                                        PViewSizeUtils.dp(titleTextView.context, 6f)
                                    titleTextView.setOnClickListener(OrderDetailsClickListener(fragment, titleTextView))
                                }
                            }
                            (fragment.binding as ActionScreenBase).section7.topContainer.addView(amountView)
                        }
                    }
                }
            }
            else -> throw IllegalStateException("kind $kind stands in ViewUpdateHandler.2.kt")
        }
        return Unit
    }
}
