package com.ralverex.popchillapp.data.models.profile

import unnamed.b0a
import unnamed.sz9

/**
 * Keys mirror UpdateProfileBody's, except member_type and boutique_count_type, which have no error
 * list.
 */
@b0a(generateAdapter = true)
data class UpdateProfileError(
    @sz9(name = "username")
    val usernameError: List<String>?,
    @sz9(name = "display_name")
    val displayNameError: List<String>?,
    @sz9(name = "email")
    val emailAddressError: List<String>?,
    @sz9(name = "invite_code")
    val referralCodeError: List<String>?,
    @sz9(name = "bio")
    val bioError: List<String>?,
)
