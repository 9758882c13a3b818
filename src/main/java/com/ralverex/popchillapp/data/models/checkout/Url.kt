/*
 * Moshi model pairing the required JSON "app" and "web" URL strings.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class Url(
    @Json(name = "app") val appUrl: String,
    @Json(name = "web") val webUrl: String
)
