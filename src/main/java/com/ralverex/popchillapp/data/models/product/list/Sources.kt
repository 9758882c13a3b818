/*
 * Describes one weighted, prioritised source attached to a ScoredProduct; all four fields are
 * non-null in both JSON and Parcel form.
 */
package com.ralverex.popchillapp.data.models.product.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Sources(
    @Json(name = "priority") val priority: Int,
    @Json(name = "type") val type: String,
    @Json(name = "is_video") val isVideo: Boolean,
    @Json(name = "weight") val weight: Int
) : Parcelable
