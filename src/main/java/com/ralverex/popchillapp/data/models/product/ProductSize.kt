/*
 * Holds one product size group with its list of Size entries, for Moshi JSON and Android
 * Parcelable passing; key show_type fills visibility.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductSize(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "sizes") val sizes: List<Size>,
    @Json(name = "show_type") val visibility: Boolean,
): Parcelable
