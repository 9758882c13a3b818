/*
 * Request body: a product number plus a boolean serialized under the JSON key action.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveProductBody(
    @Json(name = "product_no")
    val productNo: Long,

    @Json(name = "action")
    val follow: Boolean
)
