/*
 * Maps the contact_seller key to a showContactSeller flag that defaults to false.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "contact_seller")
    val showContactSeller: Boolean = false
)
