/*
 * Holds one add-on read from JSON: its title, fee, nullable discount, force value and note.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class AddOns(
    @Json(name = "title")
    val title: String,

    @Json(name = "fee")
    val fee: Int,

    @Json(name = "discount")
    val discount: Int?,

    @Json(name = "force")
    val force: Int,

    @Json(name = "note")
    val note: String
)
