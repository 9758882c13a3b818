/*
 * Request body carrying a long product number and a boolean flag sent under the key action.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LikeProductBody(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "action")
    val follow: Boolean
)
