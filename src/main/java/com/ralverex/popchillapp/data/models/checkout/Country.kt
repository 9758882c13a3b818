/*
 * A country record with a numeric id, a code and a name, each taken from the JSON key of the same
 * name.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id")
    val id: Int,
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String
)
