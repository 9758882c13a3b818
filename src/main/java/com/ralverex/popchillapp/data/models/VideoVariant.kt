/*
 * Holds one video variant's URL, resolution label, bandwidth and duration values.
 */
package com.ralverex.popchillapp.data.models

data class VideoVariant(
    val url: String,
    val resolution: String,
    val bandwidth: Int,
    val duration: Double
)
