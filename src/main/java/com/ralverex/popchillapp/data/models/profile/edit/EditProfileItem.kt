/*
 * Holds a title, its value and which profile detail it represents.
 */
package com.ralverex.popchillapp.data.models.profile.edit

data class EditProfileItem(
  val title: String,
  val value: String,
  val type: ProfileDetailsType
)
