/*
 * Holds one product for a chat pane, with Moshi generating the adapter that maps its snake_case
 * keys. It also derives three read-only values when the object is built. message is declared in
 * the body, so it is not a constructor parameter and the adapter sets it after construction.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.ralverex.popchillapp.data.models.product.OriginalSellingPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.formatIntWithLabel

@JsonClass(generateAdapter = true)
data class ProductPane(
    @Json(name = "title")
    val title: String,
    @Json(name = "image_url")
    val imageUrl: String? = "",
    @Json(name = "product_no")
    val productNo: String?,
    @Json(name = "order_no")
    val orderNo: String?,
    @Json(name = "buyer_id")
    val buyerId: Int = -1,
    @Json(name = "seller_id")
    val sellerId: Int = -1,
    @Json(name = "price")
    val price: Int,
    @Json(name = "currency")
    val currency: String? = "TWD",
    @Json(name = "original_selling_price")
    val originalSellingPrice: OriginalSellingPrice?,
    @Json(name = "bargain_active")
    val bargainActive: Int? = null,
    @Json(name = "bargain_id")
    val bargainId: Int?
) {
    /**
     * Parses base 10 and yields null when productNo is null or not numeric. For example, "123"
     * gives 123L and "A12" gives null.
     */
    val productNoLong: Long? = productNo?.toLongOrNull(10)
    /**
     * True only when an original price exists and its currency differs from this pane's currency.
     * Two null currencies count as equal.
     */
    val crossCountryTextDisplay: Boolean =
        originalSellingPrice?.run { this.currency != this@ProductPane.currency } ?: false
    /**
     * Computed once at construction. When the original price is missing or shares the pane
     * currency, only the pane price is shown. Otherwise the original price and currency come
     * first, then " / ", then the pane price and currency.
     */
    val priceDisplay: String =
        if (originalSellingPrice == null) {
            formatIntWithLabel(price, currency)
        } else if (currency == originalSellingPrice.currency) {
            formatIntWithLabel(price, currency)
        } else {
            "${
                formatIntWithLabel(originalSellingPrice.price,
                    originalSellingPrice.currency
                )
            } / ${formatIntWithLabel(price, currency)}"
        }
    /**
     * Being outside the primary constructor, it is left out of equals, hashCode, copy and the
     * generated toString.
     */
    var message: String = ""
}
