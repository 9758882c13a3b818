package com.ralverex.popchillapp.data.models

import unnamed.b0a
import unnamed.sz9

/**
 * Both lists are nullable, so either key may be absent or null.
 */
@b0a(generateAdapter = true)
data class PasswordResetError(
    @sz9(name = "password") val passwordError: List<String>?,
    @sz9(name = "verification_code") val verificationCodeError: List<String>?
)
