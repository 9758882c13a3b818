/*
 * Holds a promotion payload read from JSON: a required list of campaigns under the key middle.
 */
package com.ralverex.popchillapp.data.models.product.promotion

import com.ralverex.popchillapp.data.models.app.Campaign
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Promotion(
    @Json(name = "middle") val middle: List<Campaign>
)
