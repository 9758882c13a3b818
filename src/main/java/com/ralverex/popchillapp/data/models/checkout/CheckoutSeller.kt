/*
 * Holds the seller's username and avatar image URL, read from the username and image keys.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CheckoutSeller(
    @Json(name = "username")
    val username: String,

    @Json(name = "image")
    val avatarUrl: String
)
