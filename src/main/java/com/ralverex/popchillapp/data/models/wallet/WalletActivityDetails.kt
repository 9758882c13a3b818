package com.ralverex.popchillapp.data.models.wallet

import java.util.Date

import unnamed.Json
import unnamed.JsonClass

/**
 * Only title may be null or absent; the other three fields are required.
 */
@JsonClass(generateAdapter = true)
data class WalletActivityDetails(
    @Json(name = "note_short") val title: String?,
    @Json(name = "desc") val description: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "created_at") val createdAt: Date,
)
