/*
 * Models the payment-provider response: a KYC flag, an optional banner and a required provider
 * list.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaymentProviders(
    @Json(name = "need_kyc") val needKyc: Boolean,
    @Json(name = "banner") val banner: Banner?,
    @Json(name = "providers") val providers: List<Provider>
)
