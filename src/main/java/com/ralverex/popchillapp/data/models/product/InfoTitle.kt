/*
 * Parcelable text-and-color pair read from JSON, where text is required and color may be null.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoTitle(
    @Json(name = "text")
    val text: String,
    @Json(name = "color")
    val color: String?
):Parcelable
