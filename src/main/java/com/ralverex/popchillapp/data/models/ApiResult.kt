package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass

/**
 * Response envelope; the type parameter T sets what data holds for each use.
 * A refusal comes with its code and message and data null: ApiResultJsonAdapter reads it.
 */
@JsonClass(generateAdapter = true)
data class ApiResult<T> (
    val code: Int,
    val message : String,
    val data : T
)
