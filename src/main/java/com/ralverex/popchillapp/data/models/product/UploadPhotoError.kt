/*
 * Holds an optional list of image error messages found under the key image.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadPhotoError(
    @Json(name = "image") val imageError: List<String>?
)
