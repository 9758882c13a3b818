package com.ralverex.popchillapp.data.models.invoice

import unnamed.sz9

/**
 * All three fields are non-null, unlike the nullable ones in the setting types.
 */
data class DonationOrganization(
    @sz9(name = "id") val id: Int,
    @sz9(name = "name") val name: String,
    @sz9(name = "love_code") val loveCode: String
)
