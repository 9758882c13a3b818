package com.ralverex.popchillapp.data.models

/**
 * Response envelope; the type parameter T sets what data holds for each use.
 */
data class ApiResult<T> (
    val code: Int,
    val message : String,
    val data : T
)
