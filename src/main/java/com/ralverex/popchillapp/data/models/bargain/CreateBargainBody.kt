/*
 * Holds one product number, mapped to the JSON key product_no.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.Json

data class CreateBargainBody(
    @Json(name = "product_no") val productNo: Long,
)
