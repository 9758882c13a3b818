/*
 * Envelope of a code and message with typed data, action and errors payloads.
 */
package com.ralverex.popchillapp.data.models

data class ApiResultWithActionAndError<T, K, L> (
    val code: Int,
    val message : String,
    val data : T,
    val action: K,
    val errors: L,
)
