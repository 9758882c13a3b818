/*
 * Holds one area read from JSON, with address_city_id kept as the String cityId; being Parcelable,
 * it can pass between Android components.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Area(
    @Json(name = "id")
    val id: Int,

    @Json(name = "code")
    val code: String,

    @Json(name = "address_city_id")
    val cityId: String,

    @Json(name = "name")
    val name: String
) : Parcelable
