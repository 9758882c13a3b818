/*
 * Holds a titled collection of user products with an optional banner image, and the JSON key
 * banner_image maps to bannerImage.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCollection(
  @Json(name = "title") val title: String,
  @Json(name = "banner_image") val bannerImage: String?,
  @Json(name = "products") val products: List<UserProduct>
)
