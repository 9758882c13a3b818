/*
 * Request body that Moshi serializes under snake_case keys; both ids may be null, but the
 * transaction id and country are required.
 */
package com.ralverex.popchillapp.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSbidBody(

    @Json(name = "user_session_id")
    val userSessionId: Long?,

    @Json(name = "user_pseudo_id")
    val userPseudoId: String?,

    @Json(name = "sb_transaction_id")
    val sbTransactionId: String,

    @Json(name = "sb_country")
    val sbCountry: String
)
