/*
 * Brand implementation adding an is_boutique flag; Moshi reads it through ProductBrandJsonAdapter.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBrand(override val id: Int, override val name: String, @Json(name = "is_boutique") val isBoutique: Boolean): Brand
