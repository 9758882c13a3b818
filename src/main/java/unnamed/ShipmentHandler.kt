/*
 * Handles a one-argument callback whose body depends on a kind fixed at construction. Kind 0
 * forwards a string as an account-number-changed event to a stored event handler. Any other kind
 * reads a shipment and sets the order details screen's shipping method and fee labels.
 */
package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.Shipment
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment

class ShipmentHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The owner and value are cast per kind, so a kind paired with the wrong owner type fails with
     * a ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val onEvent = owner as Function1<*, *>
                val it = value as String
                (onEvent as Function1<Any?, Unit>)(AccountFormEvent.OnAccountNumberChanged(it))
            }

            else -> {
                val fragment = owner as OrderDetailsFragment
                // A null shipment leaves both labels showing whatever they held before.
                val shipment = value as Shipment?
                if (shipment != null) {
                    val binding = fragment.binding

                    // Only the exact method "delivery" picks the delivery text; any other value,
                    // including an empty one, shows the store text.
                    binding.section5.methodLabel.text = fragment.getString(
                        if (shipment.method == "delivery") R.string.order_shipping_method_delivery else R.string.order_shipping_method_store
                    )

                    // The fee label is chosen by the same test, so both labels always agree on
                    // delivery versus store.
                    binding.section5.feeLabel.text =
                        fragment.getString(
                            if (shipment.method == "delivery") R.string.order_shipping_fee_delivery else R.string.order_shipping_fee_store
                        )
                }
            }
        }
    }
}
