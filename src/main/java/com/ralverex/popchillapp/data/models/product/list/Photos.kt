/*
 * Holds an optional photo list and block, both defaulting to null, so either may be absent from
 * the JSON.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.Photo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photos(
    var photos: List<Photo> ?= null,
    var block: Block? = null
)
