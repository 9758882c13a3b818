/*
 * Donation organization mapped by Moshi from snake_case JSON keys, with all three fields non-null.
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

data class DonationOrganization(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "love_code") val loveCode: String
)
