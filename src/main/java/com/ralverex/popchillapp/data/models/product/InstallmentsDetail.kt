/*
 * Parcelable installment line decoded by a Moshi-generated adapter; prefix, amount and text are
 * all non-null, so each must appear in the JSON.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InstallmentsDetail(
    @Json(name = "prefix")
    val prefix: String,
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "text")
    val text: String
): Parcelable
