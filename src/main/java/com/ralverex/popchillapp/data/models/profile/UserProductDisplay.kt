/*
 * Plain data holder for a product tile: number, status, thumbnail url and a sold flag.
 */
package com.ralverex.popchillapp.data.models.profile

data class UserProductDisplay(
  val no: Long,
  val status: String,
  val thumbnailUrl: String,
  val isSold: Boolean,
)
