/*
 * Detail view of one wallet activity, decoded by a generated Moshi adapter; title comes from
 * note_short and may be null, while desc is required.
 */
package com.ralverex.popchillapp.data.models.wallet

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletActivityDetails(
    @Json(name = "note_short") val title: String?,
    @Json(name = "desc") val description: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "created_at") val createdAt: Date,
)
