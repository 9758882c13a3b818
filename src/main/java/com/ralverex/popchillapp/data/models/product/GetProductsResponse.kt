package com.ralverex.popchillapp.data.models.product

import com.ralverex.popchillapp.data.models.product.promotion.Promotion
import java.util.Date
import unnamed.FormatUtils
import unnamed.b0a
import unnamed.sz9

/**
 * Only the constructor properties take part in equals, hashCode, toString and copy. The properties
 * declared in the body are derived again from them when a new instance is built, and isSaved goes
 * back to false.
 */
@b0a(generateAdapter = true)
data class GetProductsResponse(
    @sz9(name = "no") val productNo: Long,
    @sz9(name = "images") val images: List<String>,
    @sz9(name = "title") val title: String,
    @sz9(name = "desc") val description: String,
    @sz9(name = "custom_sku") val customSku: String?,
    @sz9(name = "price") val price: Int,
    @sz9(name = "currency") val currency: String? = "TWD",
    @sz9(name = "original_selling_price") val originalSellingPrice: OriginalSellingPrice?,
    @sz9(name = "locale") val locale: String? = "zh-TW",
    @sz9(name = "original_price") val originalPrice: Int?,
    @sz9(name = "condition") val condition: ProductCondition,
    @sz9(name = "updated_at") val updatedAt: Date,
    @sz9(name = "sell_started_at") val salesStartsAt: Date?,
    @sz9(name = "shipping_day") val shippingDay: Int,
    @sz9(name = "shipment_fee") val shippingFee: Int,
    @sz9(name = "authentication_text") val authenticationText: String?,
    @sz9(name = "authentication_info") val authenticationInfo: AuthenticationInfo?,
    @sz9(name = "status") val productStatus: String,
    @sz9(name = "button_action") val buttonAction: ButtonAction?,
    @sz9(name = "liked") val hasLiked: Boolean,
    @sz9(name = "saved") val hasSaved: Boolean,
    @sz9(name = "saved_count") val savedCount: Int,
    @sz9(name = "liked_count") val likedCount: Int,
    @sz9(name = "shared_count") val sharedCount: Int,
    @sz9(name = "comments_count") val commentsCount: Int,
    @sz9(name = "seller") val seller: ProductSeller,
    @sz9(name = "category") val category: List<ProductCategory>,
    @sz9(name = "similar_categories") val similarCategories: List<ProductCategory>?,
    @sz9(name = "custom_brand") val customBrand: String?,
    @sz9(name = "brand") val brand: ProductBrand?,
    @sz9(name = "size") val size: Size?,
    @sz9(name = "style") val styles: List<ProductStyle>,
    @sz9(name = "is_charity") val isCharity: Int?,
    @sz9(name = "shipment_method") val shipmentMethods: List<String>?,
    @sz9(name = "payment_method") val paymentMethods: List<String>?,
    @sz9(name = "shipment_payment_info") val shipmentPaymentInfo: List<ShipmentPaymentInfo>?,
    @sz9(name = "is_authn") val isAuthn: Int?,
    @sz9(name = "impression_score") val impressionScore: Float?,
    @sz9(name = "contraband") val contraband: Int?,
    @sz9(name = "is_sell_started") val isSellStarted: Boolean?,
    @sz9(name = "promote_events") val promotion: Promotion,
    @sz9(name = "action") val action: Action,
    @sz9(name = "credit_card_installments") val creditCardInstallments: CreditCardInstallment?,
    @sz9(name = "tags") val tags: List<String>?,
    @sz9(name = "subtitle") val subtitle: String?,
    @sz9(name = "bargain_active") val bargainActive: Int? = null,
    @sz9(name = "product_bargain_id") val productBargainId: Int?,
    @sz9(name = "bargain_banner") val bargainBanner: String?,
    @sz9(name = "accessories") val accessories: List<String>?,
    @sz9(name = "keywords") val keywords: List<String>?,
    @sz9(name = "video") val video: VideoObject?,
    @sz9(name = "ai_price_estimate") val aiPriceEstimate: Int?,
) {

    // This starts false whatever hasSaved says, and copy() resets it to false. Because it is
    // mutable and outside the constructor, changing it never affects equality.
    var isSaved: Boolean = false

    // Any status other than exactly "selling" counts as sold, including unknown or differently
    // cased values.
    val isSold: Boolean = productStatus != "selling"

    // This is computed once at construction from price and currency. A null currency, such as an
    // explicit null in the response, is passed through as the label.
    val priceDisplay: String = FormatUtils.formatWholeWithLabel(
        amount = price.toFloat(),
        label = currency,
    )

    /**
     * True when the currency differs from the original selling price's currency.
     */
    val isCrossBorder: Boolean = currency != originalSellingPrice?.currency

    /**
     * True when bargaining is active for this product.
     */
    val showBargainButton: Boolean = bargainActive == 1

    /**
     * True when a bargain already exists for this product.
     */
    val showCheckBargainButton: Boolean = productBargainId != null
}
