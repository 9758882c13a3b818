/*
 * Brand read from JSON by a Moshi-generated adapter; id and name are required, alias may be absent
 * or null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandApi(
    override val id: Int,
    override val name: String,
    @Json(
        name = "alias"
    )
    val alias: String?
) : Brand
