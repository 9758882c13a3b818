/*
 * Holds one labelled time entry read from the JSON keys name and value, and can be passed as a
 * Parcelable.
 */
package com.ralverex.popchillapp.data.models.order.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Time(
    @Json(name = "name") val title: String,
    @Json(name = "value") val value: String
) : Parcelable
