/*
 * Holds the arguments of an order shipping info navigation destination and rebuilds them from a
 * Bundle. paymentAmount and orderNo are required, isBuyer defaults to true and the other fields
 * default to null, both in the constructor and in fromBundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.order.details.Export
import com.ralverex.popchillapp.data.models.order.details.Product
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving
import java.io.Serializable

/**
 * As a data class, its equality and copy cover all nine arguments.
 */
data class OrderShippingInfoFragmentArgs(
    val paymentAmount: Int,
    val orderNo: Long,
    val productDetail: Product? = null,
    val isBuyer: Boolean = true,
    val sellerReceiving: SellerReceiving? = null,
    val exportData: Export? = null,
    val paymentMethod: String? = null,
    val orderInvoice: InvoiceSelection? = null,
    val pickUpDate: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderShippingInfoFragmentArgs {
            // Parcelable values are instantiated with this class loader, so the app's own model
            // classes can be read from the bundle.
            bundle.setClassLoader(OrderShippingInfoFragmentArgs::class.java.classLoader)
            val __productDetail: Product?
            if (bundle.containsKey("productDetail")) {
                // A present key whose declared type is neither Parcelable nor Serializable fails
                // with UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) || Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    // The cast throws ClassCastException if the stored value has another type; a
                    // key stored with null yields null.
                    __productDetail = bundle.get("productDetail") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productDetail = null
            }
            val __paymentAmount: Int
            if (bundle.containsKey("paymentAmount")) {
                // Bundle.getInt returns 0 when the key holds a non-int value, so only a missing
                // key is rejected.
                __paymentAmount = bundle.getInt("paymentAmount")
            } else {
                throw IllegalArgumentException("Required argument \"paymentAmount\" is missing and does not have an android:defaultValue")
            }
            val __orderNo: Long
            if (bundle.containsKey("orderNo")) {
                // getLong likewise returns 0L for a value that is not a long.
                __orderNo = bundle.getLong("orderNo")
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            val __isBuyer: Boolean
            // A missing key gives true, matching the constructor default; a non-boolean value
            // reads as false.
            if (bundle.containsKey("isBuyer")) {
                __isBuyer = bundle.getBoolean("isBuyer")
            } else {
                __isBuyer = true
            }
            val __sellerReceiving: SellerReceiving?
            if (bundle.containsKey("sellerReceiving")) {
                // Same rule as productDetail: a present key requires a Parcelable or Serializable
                // type.
                if (Parcelable::class.java.isAssignableFrom(SellerReceiving::class.java) || Serializable::class.java.isAssignableFrom(SellerReceiving::class.java)) {
                    __sellerReceiving = bundle.get("sellerReceiving") as SellerReceiving?
                } else {
                    throw UnsupportedOperationException(SellerReceiving::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sellerReceiving = null
            }
            val __exportData: Export?
            if (bundle.containsKey("exportData")) {
                if (Parcelable::class.java.isAssignableFrom(Export::class.java) || Serializable::class.java.isAssignableFrom(Export::class.java)) {
                    __exportData = bundle.get("exportData") as Export?
                } else {
                    throw UnsupportedOperationException(Export::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __exportData = null
            }
            val __paymentMethod: String?
            if (bundle.containsKey("paymentMethod")) {
                // getString yields null for a present key holding a non-String value, the same as
                // for a missing key.
                __paymentMethod = bundle.getString("paymentMethod")
            } else {
                __paymentMethod = null
            }
            val __orderInvoice: InvoiceSelection?
            if (bundle.containsKey("orderInvoice")) {
                if (Parcelable::class.java.isAssignableFrom(InvoiceSelection::class.java) || Serializable::class.java.isAssignableFrom(InvoiceSelection::class.java)) {
                    __orderInvoice = bundle.get("orderInvoice") as InvoiceSelection?
                } else {
                    throw UnsupportedOperationException(InvoiceSelection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __orderInvoice = null
            }
            val __pickUpDate: String?
            if (bundle.containsKey("pickUpDate")) {
                __pickUpDate = bundle.getString("pickUpDate")
            } else {
                __pickUpDate = null
            }
            // Values are read in a different order from the constructor's parameter list, so they
            // are passed positionally in constructor order.
            return OrderShippingInfoFragmentArgs(__paymentAmount, __orderNo, __productDetail, __isBuyer, __sellerReceiving, __exportData, __paymentMethod, __orderInvoice, __pickUpDate)
        }
    }
}
