/*
 * Holds optional lists of message strings keyed by vat and corp_name; either list may be null.
 */
package com.ralverex.popchillapp.data.models.user.taxInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxInfoError(
    @Json(name = "vat") val vatError: List<String>?,
    @Json(name = "corp_name") val corpNameError: List<String>?
)
