package com.ralverex.popchillapp.data.models

import unnamed.b0a
import unnamed.sz9

/**
 * Both lists are nullable, so either key may be absent or null without failing.
 */
@b0a(generateAdapter = true)
data class SmsVerificationError(
    @sz9(name = "phone")
    val phoneNoError: List<String>?,
    @sz9(name = "seeduser_invite_code")
    val invitationCodeError: List<String>?
)
