/*
 * Models one bargain entry read from JSON, with a flag telling whether it came from the buyer.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BargainItem(
    @Json(name = "id") val id: Int,
    @Json(name = "role") val role: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "price") val price: Int,
    @Json(name = "sent_at") val sentAt: String,
    @Json(name = "msg_type") val msgType: Int
) {
    /**
     * This is worked out once at construction and is case-sensitive, so any role other than
     * exactly "buyer" gives false. The generated adapter neither reads nor writes it.
     */
    val isBuyer: Boolean = role == "buyer"
}
