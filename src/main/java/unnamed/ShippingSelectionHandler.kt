/*
 * Marks only the shipment option with the chosen value as selected, logs the choice, then
 * dismisses the fragment.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import com.ralverex.popchillapp.ui.checkout.views.SelectShippingFragment

class ShippingSelectionHandler(
    private val fragment: SelectShippingFragment
) : (ShipmentMethod) -> Unit {

    override operator fun invoke(method: ShipmentMethod) {
        fragment.shippingMethods?.forEach { it.isSelected = it.value == method.value }
        fragment.findNavController().currentEntry?.logger?.logEvent(method, "checkout shipment")
        fragment.dismiss()
    }
}
