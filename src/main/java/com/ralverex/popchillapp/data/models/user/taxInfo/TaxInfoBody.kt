/*
 * Holds the VAT number and corporate name sent as the vat and corp_name strings.
 */
package com.ralverex.popchillapp.data.models.user.taxInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxInfoBody (
    @Json(name = "vat") val vat: String,
    @Json(name = "corp_name") val corpName: String
)
