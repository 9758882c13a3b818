package com.ralverex.popchillapp.data.models.profile

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class UserProductPhoto(
  @sz9(name = "product_no") val no: Long,
  @sz9(name = "status") val status: String,
  @sz9(name = "image") val thumbnailUrl: String,
) {
  /**
   * Any status but "selling", including an unrecognized one, counts as sold.
   */
  val isSold = status != "selling"
}

/**
 * Here isSold is true only for "sold_out", not taken from the property.
 */
fun UserProductPhoto.toUserProductDisplay() =
  UserProductDisplay(no, status, thumbnailUrl, (status == "sold_out"))
