/*
 * Parcelable product info entry built from the JSON fields title, key, value and link; only title
 * and link may be null.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoDescription(
    @Json(name = "title")
    val title: String?,
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: List<String>,
    @Json(name = "link")
    val link: String?
):Parcelable
