/*
 * Holds the four parts of a countdown, days to seconds, each already as text.
 */
package com.ralverex.popchillapp.data.models

data class CountdownState(
        val days: String,
        val hours: String,
        val minutes: String,
        val seconds: String
)
