package com.ralverex.popchillapp.data.models.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Json
import unnamed.JsonClass

/**
 * JSON key "image" maps to imageUrl; only id is required.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ExploreItem(
    @Json(name = "id") val id: Int,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "name") val name: String?
): Parcelable
