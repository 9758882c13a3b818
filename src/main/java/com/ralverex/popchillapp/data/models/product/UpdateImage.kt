/*
 * Moshi-serialized model whose JSON keys id, block_id and new map to id, blockId and isNew.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateImage(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "block_id") val blockId: Int?,
    @param:Json(name = "new") val isNew: Boolean
)
