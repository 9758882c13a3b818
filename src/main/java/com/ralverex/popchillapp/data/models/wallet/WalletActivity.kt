/*
 * One wallet history entry mapped from JSON fields, carrying an image URL derived from its type.
 */
package com.ralverex.popchillapp.data.models.wallet

import java.util.Date

import com.squareup.moshi.Json

data class WalletActivity(
    @Json(name = "object_id") val id: Long,
    @Json(name = "amount") val amount: Int,
    @Json(name = "date") val date: Date,
    @Json(name = "note_short") val description: String?,
    @Json(name = "status") val status: Int,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
) {
    /**
     * Built when the object is constructed: a type of topup yields a URL ending in
     * wallet/topup.png.
     */
    val typeImageUrl: String = "https://images.marketplace.example/site/wallet/$type.png"
}
