/*
 * A store pickup selection whose JSON keys differ from its property names. All five fields are
 * non-null strings, and PickupSevenElevenJsonAdapter enforces this.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PickupSevenEleven(
    @Json(name = "storeid") val storeId: String,
    @Json(name = "storename") val storeName: String,
    @Json(name = "storeaddress") val address: String,
    @Json(name = "outside") val outside: String,
    @Json(name = "ship") val ship: String
)
