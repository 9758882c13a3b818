package com.ralverex.popchillapp.data.models.user

import unnamed.sz9

/**
 * Both fields are non-null, though an empty string still satisfies the type.
 */
data class VerifiedPhoneBody(
    @sz9(name = "phone")
    val phone: String,
    @sz9(name = "verification_code")
    val verificationCode: String
)
