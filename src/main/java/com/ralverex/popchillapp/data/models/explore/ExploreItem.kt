/*
 * Immutable item with an id and an optional image URL and name, read from JSON and passable as a
 * Parcelable.
 */
package com.ralverex.popchillapp.data.models.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ExploreItem(
    @Json(name = "id") val id: Int,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "name") val name: String?
): Parcelable
