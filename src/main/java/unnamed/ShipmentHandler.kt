package unnamed

import com.ralverex.popchillapp.data.models.order.details.Shipment
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment

/** (Kind 0, a bank form's account number change, stands in ShipmentHandler.2.kt.) */
class ShipmentHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> throw IllegalStateException("kind 0 stands in ShipmentHandler.2.kt")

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
