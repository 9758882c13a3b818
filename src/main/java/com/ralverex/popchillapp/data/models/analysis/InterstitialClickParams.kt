/*
 * Holds a click's event name, block and id; viewPage may be null.
 */
package com.ralverex.popchillapp.data.models.analysis

data class InterstitialClickParams(
    val eventName: String,
    val block: String,
    val id: String,
    val viewPage: String?
)
