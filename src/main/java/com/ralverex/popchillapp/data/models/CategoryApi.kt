/*
 * Moshi model of one category as the API sends it. sub_categories nests further CategoryApi
 * objects, and blocks and flaw_blocks may be absent or null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryApi(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "name")
    override val name: String,
    @Json(name = "sub_categories")
    override val subCategories: List<CategoryApi>,
    @Json(name = "blocks")
    val blocks: List<Block>?,
    @Json(name = "flaw_blocks")
    val flawBlocks: List<Block>?
) : Category
