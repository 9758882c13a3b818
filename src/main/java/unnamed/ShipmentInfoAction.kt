/*
 * Click action that picks a title by locale, one for "zh-TW" and another otherwise. It then
 * navigates to shipment payment info, passing the product's entries as an array, or null when
 * there are none.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductUiState

class ShipmentInfoAction(
    private val productState: MutableState<ProductUiState>,
    private val callbacks: ProductNavigationCallbacks
) : () -> Unit {
    override fun invoke() {
        val title = if (productState.value.locale == "zh-TW") {
            "物流資訊"
        } else {
            "跨境物流資訊"
        }
        callbacks.onNavigateToShipmentPayment(
            title,
            productState.value.shipmentPaymentInfo?.toTypedArray()
        )
    }
}
