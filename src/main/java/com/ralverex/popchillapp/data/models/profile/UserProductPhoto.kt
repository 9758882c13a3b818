/*
 * Maps one product entry from JSON, using renamed keys, and converts it to UserProductDisplay.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserProductPhoto(
  @Json(name = "product_no") val no: Long,
  @Json(name = "status") val status: String,
  @Json(name = "image") val thumbnailUrl: String,
) {
  /**
   * Any status other than "selling" counts as sold here.
   */
  val isSold = status != "selling"
}

/**
 * The display's flag is true only for "sold_out", so "reserved" gives false here but true in
 * isSold.
 */
fun UserProductPhoto.toUserProductDisplay() =
  UserProductDisplay(no, status, thumbnailUrl, (status == "sold_out"))
