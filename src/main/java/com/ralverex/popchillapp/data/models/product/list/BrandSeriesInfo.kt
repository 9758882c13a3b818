/*
 * Holds a brand series together with its brand name; unlike BrandSeries, the series id comes from
 * the "brand_series_id" key and there is no image.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandSeriesInfo(
    @Json(name = "brand_series_id")
    val seriesId: Long,
    @Json(name = "brand_id")
    val brandId: Long,
    @Json(name = "series_name")
    val seriesName: String,
    @Json(name = "brand_name")
    val brandName: String,
    @Json(name = "description")
    val description: String
)
