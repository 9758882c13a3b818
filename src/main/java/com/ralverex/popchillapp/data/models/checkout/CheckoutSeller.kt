package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * Both fields are non-null, and seller itself is required in CheckoutResponse.
 */
data class CheckoutSeller(
    @sz9(name = "username")
    val username: String,

    @sz9(name = "image")
    val avatarUrl: String
)
