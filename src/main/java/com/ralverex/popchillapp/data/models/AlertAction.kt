/*
 * Pairs an action type string with its StyleData, and Moshi maps both fields by their JSON names.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertAction (
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: StyleData
) {
    /**
     * These are the known values to compare type and style against.
     */
    companion object {
        const val TYPE_ALERT = "alert"
        const val STYLE_DEFAULT = "default"
    }
}
