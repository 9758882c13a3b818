/*
 * Holds one locale entry read from JSON under snake_case keys.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Locale(
        @Json(name = "country_code") val countryCode: String,
        @Json(name = "country") val country: String,
        @Json(name = "currency") val currency: String,
        @Json(name = "locale") val locale:String,
        @Json(name = "country_name") val countryName: String
) {
        /**
         * It is declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var isSelected = false
}
