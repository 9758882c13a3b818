/*
 * Envelope of a code and message with typed data and action payloads.
 */
package com.ralverex.popchillapp.data.models

data class ApiResultWithAction<T, K>(
    val code: Int,
    val message: String,
    val data: T,
    val action: K,
)
