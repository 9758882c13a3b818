/*
 * Describes one product condition; display_name fills name, and note may be absent or null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductCondition(
        @Json(name = "id") val id: Int,
        @Json(name = "display_name") val name: String,
        @Json(name = "note") val note: String?
) {

}
