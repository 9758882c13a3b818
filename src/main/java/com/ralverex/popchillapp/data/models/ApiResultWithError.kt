package com.ralverex.popchillapp.data.models

/**
 * Envelope that carries an errors payload of type K next to data. The server sends null data with
 * field errors, and null errors with data, so both read as nullable.
 */
data class ApiResultWithError<T, K> (
    val code: Int,
    val message : String,
    val data : T?,
    val errors : K?,
)
