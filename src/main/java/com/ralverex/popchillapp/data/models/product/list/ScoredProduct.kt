/*
 * Holds one product entry of a list, read from JSON by Moshi and passed between Android components
 * as a Parcelable. Each JSON key is snake_case, and only the nullable properties may be absent or
 * null.
 */
package com.ralverex.popchillapp.data.models.product.list

import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.VideoObject
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ScoredProduct(
    @Json(name = "no") val no: String,
    @Json(name = "title") val title: String,
    @Json(name = "price") val price: Int,
    @Json(name = "brand_name") val brandName: String?,
    @Json(name = "score") val score: Float?,
    @Json(name = "total_weight") val totalWeight: Int?,
    @Json(name = "has_video") val hasVideo: Boolean,
    @Json(name = "sources") val sourcesList: List<Sources>?,
    @Json(name = "video") val video: VideoObject?,
    @Json(name = "image_urls") val imageUrls: List<String>,
    @Json(name = "currency") val currency: String,
    @Json(name = "coupon_tag") val couponTag: String?,
    @Json(name = "saved") var isSaved: Boolean
) : Parcelable {
    /**
     * Computed from video when the object is built, not from hasVideo. It sits outside the
     * constructor, so neither the JSON adapter nor Parcelize stores it; it is derived again
     * whenever an instance is rebuilt.
     */
    val showVideo = video != null
}
