package com.ralverex.popchillapp.data.models.profile

import unnamed.sz9

/**
 * Every field defaults to null, so a caller can set only the fields it needs.
 */
data class UpdateProfileBody(
    @sz9(name = "username")
    val username: String? = null,
    @sz9(name = "display_name")
    val displayName: String? = null,
    @sz9(name = "email")
    val emailAddress: String? = null,
    @sz9(name = "invite_code")
    val referralCode: String? = null,
    @sz9(name = "bio")
    val bio: String? = null,
    @sz9(name = "member_type")
    val memberType: Int? = null,
    @sz9(name = "boutique_count_type")
    val boutiqueCountType: Int? = null
)
