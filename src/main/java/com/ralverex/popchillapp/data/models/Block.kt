/*
 * Parcelable data model for a block with a title, optional description and image, and a min and
 * max range. Moshi maps its keys, while isSelected has no @Json name and defaults to false.
 */
package com.ralverex.popchillapp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Block(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "min")
    val min: Int,
    @Json(name = "max")
    val max: Int,
    @Json(name = "show_indicator")
    val showIndicator: Boolean? = false,
    var isSelected: Boolean = false
) : Parcelable
