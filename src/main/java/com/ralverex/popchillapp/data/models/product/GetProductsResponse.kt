/*
 * Maps a product JSON payload onto one immutable model and derives display and state flags from
 * it. A Moshi adapter fills the constructor from the snake_case keys. The body then computes the
 * sold flag, the formatted price and the cross-border and bargain flags once, at construction,
 * from the parsed fields. Later reads return those stored values and never recompute them.
 */
package com.ralverex.popchillapp.data.models.product

import com.ralverex.popchillapp.data.models.product.promotion.Promotion
import java.util.Date
import unnamed.formatWholeWithLabel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi generates the adapter at build time. A missing key falls back to the constructor default,
 * such as "TWD" or "zh-TW". An explicit JSON null bypasses that default and yields null. A
 * non-null field such as productNo or seller that is missing or null makes parsing throw
 * JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class GetProductsResponse(
    @Json(name = "no") val productNo: Long,
    @Json(name = "images") val images: List<String>,
    @Json(name = "title") val title: String,
    @Json(name = "desc") val description: String,
    @Json(name = "custom_sku") val customSku: String?,
    @Json(name = "price") val price: Int,
    @Json(name = "currency") val currency: String? = "TWD",
    @Json(name = "original_selling_price") val originalSellingPrice: OriginalSellingPrice?,
    @Json(name = "locale") val locale: String? = "zh-TW",
    @Json(name = "original_price") val originalPrice: Int?,
    @Json(name = "condition") val condition: ProductCondition,
    @Json(name = "updated_at") val updatedAt: Date,
    @Json(name = "sell_started_at") val salesStartsAt: Date?,
    @Json(name = "shipping_day") val shippingDay: Int,
    @Json(name = "shipment_fee") val shippingFee: Int,
    @Json(name = "authentication_text") val authenticationText: String?,
    @Json(name = "authentication_info") val authenticationInfo: AuthenticationInfo?,
    @Json(name = "status") val productStatus: String,
    @Json(name = "button_action") val buttonAction: ButtonAction?,
    @Json(name = "liked") val hasLiked: Boolean,
    @Json(name = "saved") val hasSaved: Boolean,
    @Json(name = "saved_count") val savedCount: Int,
    @Json(name = "liked_count") val likedCount: Int,
    @Json(name = "shared_count") val sharedCount: Int,
    @Json(name = "comments_count") val commentsCount: Int,
    @Json(name = "seller") val seller: ProductSeller,
    @Json(name = "category") val category: List<ProductCategory>,
    @Json(name = "similar_categories") val similarCategories: List<ProductCategory>?,
    @Json(name = "custom_brand") val customBrand: String?,
    @Json(name = "brand") val brand: ProductBrand?,
    @Json(name = "size") val size: Size?,
    @Json(name = "style") val styles: List<ProductStyle>,
    @Json(name = "is_charity") val isCharity: Int?,
    @Json(name = "shipment_method") val shipmentMethods: List<String>?,
    @Json(name = "payment_method") val paymentMethods: List<String>?,
    @Json(name = "shipment_payment_info") val shipmentPaymentInfo: List<ShipmentPaymentInfo>?,
    @Json(name = "is_authn") val isAuthn: Int?,
    @Json(name = "impression_score") val impressionScore: Float?,
    @Json(name = "contraband") val contraband: Int?,
    @Json(name = "is_sell_started") val isSellStarted: Boolean?,
    @Json(name = "promote_events") val promotion: Promotion,
    @Json(name = "action") val action: Action,
    @Json(name = "credit_card_installments") val creditCardInstallments: CreditCardInstallment?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "bargain_active") val bargainActive: Int? = null,
    @Json(name = "product_bargain_id") val productBargainId: Int?,
    @Json(name = "bargain_banner") val bargainBanner: String?,
    @Json(name = "accessories") val accessories: List<String>?,
    @Json(name = "keywords") val keywords: List<String>?,
    @Json(name = "video") val video: VideoObject?,
    @Json(name = "ai_price_estimate") val aiPriceEstimate: Int?,
) {

    // This is declared in the body, not the constructor, so the data class equals, hashCode,
    // toString and copy ignore it. It always starts false regardless of hasSaved, and copy()
    // resets it to false.
    var isSaved: Boolean = false

    // Only the exact string "selling" counts as unsold. For example, "sold", "Selling" or an empty
    // status all make this true.
    val isSold: Boolean = productStatus != "selling"

    // The price is formatted once here, so later changes cannot reach it. When the JSON sends an
    // explicit null currency, the unit text passed in is null rather than "TWD".
    val priceDisplay: String = formatWholeWithLabel(
        value = price.toFloat(),
        unitText = currency,
    )

    /**
     * True when there is an original selling price and the currency differs from its currency.
     */
    val isCrossBorder: Boolean = originalSellingPrice != null && currency != originalSellingPrice?.currency

    /**
     * True when bargaining is active for this product.
     */
    val showBargainButton: Boolean = bargainActive == 1

    /**
     * True when a bargain already exists for this product.
     */
    val showCheckBargainButton: Boolean = productBargainId != null
}
