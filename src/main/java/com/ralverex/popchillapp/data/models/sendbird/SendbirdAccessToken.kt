/*
 * Wraps a single token string; no JSON mapping is declared here.
 */
package com.ralverex.popchillapp.data.models.sendbird

data class SendbirdAccessToken (
    val token: String
)
