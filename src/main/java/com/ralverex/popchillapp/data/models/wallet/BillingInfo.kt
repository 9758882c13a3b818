/*
 * Holds an account status code and the list of billing history entries read from JSON.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingInfo(
    @Json(name = "neweb_account_status") val status: Int,
    @Json(name = "billing_history") val history: List<BillingHistory>
)
