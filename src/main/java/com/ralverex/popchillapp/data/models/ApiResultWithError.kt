package com.ralverex.popchillapp.data.models

/**
 * Envelope that carries an errors payload of type K next to data.
 */
data class ApiResultWithError<T, K> (
    val code: Int,
    val message : String,
    val data : T,
    val errors : K,
)
