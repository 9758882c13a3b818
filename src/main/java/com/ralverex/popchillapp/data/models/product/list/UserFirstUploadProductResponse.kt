package com.ralverex.popchillapp.data.models.product.list

import unnamed.b0a
import unnamed.sz9

/**
 * This value is non-null, so parsing fails when is_first_upload is missing or null.
 */
@b0a(generateAdapter = true)
data class UserFirstUploadProductResponse(
    @sz9(name = "is_first_upload")
    val isFirstUpload: Boolean
)
