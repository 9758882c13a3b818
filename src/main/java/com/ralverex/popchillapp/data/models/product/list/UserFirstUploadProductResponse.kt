/*
 * Holds the single required is_first_upload flag from JSON as a non-null Boolean.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserFirstUploadProductResponse(
    @Json(name = "is_first_upload")
    val isFirstUpload: Boolean
)
