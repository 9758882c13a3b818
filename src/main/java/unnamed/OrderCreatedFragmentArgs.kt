/*
 * Carries the order-created page's arguments both ways. As NavDirections it packs every field into
 * a bundle under the field's own name, and fromBundle reads them back under the same keys, so a
 * key renamed in one place must be renamed in the other. PaymentWebViewDirections is the created
 * page's way on to the payment screen.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/**
 * The order-created page's arguments: the new order, the product and its price for the purchase
 * events, and how the order is paid (method, payment page, deadline).
 */
data class OrderCreatedFragmentArgs(
    val orderNo: Long,
    val productNo: String?,
    val price: Double,
    val currency: String,
    val amount: Int,
    val paymentMethod: String,
    val paymentUrl: String,
    val dateTime: String = "",
    val isPending: Boolean = false,
    val hasClaimCode: Boolean = false,
    val category: String? = null,
    val brand: String? = null,
    val couponId: String? = null,
    val coupon: String? = null,
    val itemName: String? = null,
    val itemVariant: String? = null,
) : NavArgs, NavDirections {
    /**
     * The action id is fixed, so an args object can be passed straight to navigate as the
     * directions to the page.
     */
    override val actionId: Int get() = R.id.action_to_order_created
    /**
     * Null strings go into the bundle as null, and fromBundle reads them back as null.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "orderNo" to orderNo, "productNo" to productNo, "price" to price, "currency" to currency, "amount" to amount,
            "paymentMethod" to paymentMethod, "paymentUrl" to paymentUrl, "dateTime" to dateTime, "isPending" to isPending,
            "hasClaimCode" to hasClaimCode, "category" to category, "brand" to brand, "couponId" to couponId,
            "coupon" to coupon, "itemName" to itemName, "itemVariant" to itemVariant,
        )

    companion object {
        // currency, paymentMethod and paymentUrl are required: a bundle without them throws at the
        // !!. Missing numbers and flags read as 0 or false, and a missing dateTime reads as the
        // constructor's default.
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderCreatedFragmentArgs(
            bundle.getLong("orderNo"), bundle.getString("productNo"), bundle.getDouble("price"),
            bundle.getString("currency")!!, bundle.getInt("amount"), bundle.getString("paymentMethod")!!,
            bundle.getString("paymentUrl")!!, bundle.getString("dateTime", ""), bundle.getBoolean("isPending"),
            bundle.getBoolean("hasClaimCode"), bundle.getString("category"), bundle.getString("brand"),
            bundle.getString("couponId"), bundle.getString("coupon"), bundle.getString("itemName"), bundle.getString("itemVariant"),
        )
    }
}

/** To the payment page of a created order: the provider's [paymentUrl] for [paymentValue]. */
class PaymentWebViewDirections(val paymentUrl: String, val paymentValue: String) : NavDirections {
    /**
     * These directions are not read back by any code here; only the two keys below are passed.
     */
    override val actionId: Int get() = R.id.action_to_checkout_payment
    override val arguments: Bundle get() = bundleOf("paymentUrl" to paymentUrl, "paymentValue" to paymentValue)
}
