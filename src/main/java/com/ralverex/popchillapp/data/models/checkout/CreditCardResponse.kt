/*
 * Credit-card payment reply with an optional number, a required status, a confirm_deadline and a
 * message. It fills PaymentResponse's properties and is Parcelable through @Parcelize.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class CreditCardResponse(
    @Json(name = "no") override val no: Long?,
    @Json(name = "status") override val status: Int,
    @Json(name = "confirm_deadline") override val deadline: String?,
    @Json(name = "message") override val message: String?
) : PaymentResponse, Parcelable
