/*
 * Carries an image id from "id" and a Date from "uploaded_at", each null when its key is absent.
 */
package com.ralverex.popchillapp.data.models.product

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadPhotoResponse(
  @Json(name = "id") val imageId: String?,
  @Json(name = "uploaded_at") val uploadedAt: Date?,
)
