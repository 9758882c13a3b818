/*
 * Carries a product's rating summary: an integer total, the average as text, an optional per-level
 * list and a nullable star-display flag; most fields have defaults.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class RatingInfo(
    @Json(name = "total") val total: Int = 0,
    @Json(name = "avg") val avg: String = "0.0",
    @Json(name = "detail") val detail: List<Int>?,
    @Json(name = "show_star_rating") val showStarRating : Boolean? = false
): Parcelable
