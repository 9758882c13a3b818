/*
 * Wraps one Long id, which is sent and read as the JSON key bank_account_id.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteBankAccountBody(
    @Json(name = "bank_account_id")
    val id: Long
)
