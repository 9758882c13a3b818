/*
 * Describes one series of a brand, with its ids, name, image and description, under snake_case
 * JSON keys, and is Parcelable so it can travel in Android bundles.
 */
package com.ralverex.popchillapp.data.models.product.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandSeries(
    @Json(name = "series_id")
    val seriesId: Long,
    @Json(name = "brand_id")
    val brandId: Long,
    @Json(name = "series_name")
    val seriesName: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "description")
    val description: String
) : Parcelable
