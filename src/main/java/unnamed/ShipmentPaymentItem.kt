/*
 * A composable item lambda that renders the shipment entry at a given index and marks it as last
 * when the index equals the final index of paymentInfos.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.ralverex.popchillapp.data.models.product.ShipmentPaymentInfo

class ShipmentPaymentItem(
    val shipmentPayments: List<ShipmentPaymentInfo>,
    val paymentInfos: List<ShipmentPaymentInfo>,
    val onSelect: (ShipmentPaymentInfo) -> Unit
) : @Composable wma.(Int) -> Unit {
    @Composable
    override fun invoke(p1: wma, p2: Int) {
        // p2 must be a valid index of shipmentPayments, or this throws.
        val shipment = shipmentPayments[p2]
        // The second argument flags the last entry of the list
        ShipmentPaymentInfoSection(
            shipment,
            p2 == paymentInfos.size - 1,
            onSelect,
            null
        )
    }
}
