package com.ralverex.popchillapp.data.models

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class Locale(
        @sz9(name = "country_code") val countryCode: String,
        @sz9(name = "country") val country: String,
        @sz9(name = "currency") val currency: String,
        @sz9(name = "locale") val locale:String,
        @sz9(name = "country_name") val countryName: String
) {
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
         */
        var isSelected = false
}
