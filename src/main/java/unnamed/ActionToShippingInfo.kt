/*
 * Describes the navigation action to the shipping-info screen, carrying order, payment, seller,
 * export, invoice and pickup details. Each read of the arguments getter builds a new Bundle. For
 * each model type it checks at runtime whether the class is Parcelable or Serializable and stores
 * it under its key by that route.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.order.details.Export
import com.ralverex.popchillapp.data.models.order.details.Product
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving

import java.io.Serializable

data class ActionToShippingInfo(
    val paymentAmount: Int,
    val orderNo: Long,
    val productDetail: Product?,
    val isBuyer: Boolean,
    val sellerReceiving: SellerReceiving?,
    val exportData: Export?,
    val paymentMethod: String?,
    val orderInvoice: InvoiceSelection?,
    val pickUpDate: String?
) : NavDirections {
    /**
     * Navigation resolves this action against the navigation graph by this resource id.
     */
    override val actionId = R.id.action_to_shippingInfo
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a class implementing both interfaces is stored as
            // Parcelable; a class implementing neither leaves the key out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                // A null productDetail is still stored, as a null value under the key.
                result.putParcelable("productDetail", this.productDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("productDetail", this.productDetail as Serializable?)
            }
            result.putInt("paymentAmount", this.paymentAmount)
            result.putLong("orderNo", this.orderNo)
            result.putBoolean("isBuyer", this.isBuyer)
            if (Parcelable::class.java.isAssignableFrom(SellerReceiving::class.java)) {
                result.putParcelable("sellerReceiving", this.sellerReceiving as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SellerReceiving::class.java)) {
                result.putSerializable("sellerReceiving", this.sellerReceiving as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Export::class.java)) {
                result.putParcelable("exportData", this.exportData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Export::class.java)) {
                result.putSerializable("exportData", this.exportData as Serializable?)
            }
            // Null strings are stored as null values rather than being skipped.
            result.putString("paymentMethod", this.paymentMethod)
            if (Parcelable::class.java.isAssignableFrom(InvoiceSelection::class.java)) {
                result.putParcelable("orderInvoice", this.orderInvoice as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(InvoiceSelection::class.java)) {
                result.putSerializable("orderInvoice", this.orderInvoice as Serializable?)
            }
            result.putString("pickUpDate", this.pickUpDate)
            return result
        }
}
