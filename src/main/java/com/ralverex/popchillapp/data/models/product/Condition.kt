package com.ralverex.popchillapp.data.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A product condition as getProductConditions lists it. isSelected lives in the body: the filter
 * screens set it, and it is neither parcelled nor read from JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Condition(
    @Json(name = "id") val id: Int,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "description") val description: String?,
    @Json(name = "tips") val tips: String?,
) : Parcelable {
    var isSelected: Boolean = false
}
