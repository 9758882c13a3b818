/*
 * Carries a recommended price, its lower bound and similar listings parsed from JSON, and keeps
 * locale-formatted copies of both prices.
 */
package com.ralverex.popchillapp.data.models.product.marketPrice

import android.os.Parcelable
import java.text.NumberFormat
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Parcelize
@JsonClass(generateAdapter = true)
data class RecommendPriceResponse(
    @Json(name = "products")
    val products: List<SimilarProduct>,

    @Json(name = "recommend_price")
    val recommendPrice: Int?,

    @Json(name = "recommend_price_lower_bound")
    val recommendPriceLowerBound: Int?,
) : Parcelable {
    /**
     * Formatted once at construction with default-locale grouping, e.g. 12000 gives "12,000" in a
     * US locale; a null price yields "0".
     */
    val recommendPriceFormat: String = recommendPrice?.let { NumberFormat.getInstance().format(it) } ?: "0"
    val recommendPriceLowerBoundFormat: String = recommendPriceLowerBound?.let { NumberFormat.getInstance().format(it) } ?: "0"
}
