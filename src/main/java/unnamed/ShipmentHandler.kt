package unnamed

import com.ralverex.popchillapp.data.models.order.details.Shipment
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment

class ShipmentHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val onEvent = owner as Function1<*, *>
                val it = value as String
                (onEvent as Function1<Any?, Unit>)(AccountFormEvent.OnAccountNumberChanged(it))
            }

            else -> {
                val fragment = owner as OrderDetailsFragment
                val shipment = value as Shipment?
                if (shipment != null) {
                    val binding = fragment.binding

                    binding.section5.methodLabel.text = fragment.getString(
                        if (shipment.method == "delivery") 2132018682 else 2132018683
                    )

                    binding.section5.feeLabel.text =
                        fragment.getString(
                            if (shipment.method == "delivery") 2132018681 else 2132018680
                        )
                }
            }
        }
    }
}
