/*
 * Describes one event with a name, a time, user and app data, and optional fields that stay null
 * unless given.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * eventTime defaults to whole seconds since the Unix epoch, taken when the object is built, and
 * actionSource defaults to "app".
 */
@JsonClass(generateAdapter = true)
data class MetaEvent(
    @Json(name = "event_name")
    val eventName: String,
    @Json(name = "event_time")
    val eventTime: Long = System.currentTimeMillis() / 1000,
    @Json(name = "event_id")
    val eventId: String? = null,
    @Json(name = "user_data")
    val metaUserData: MetaUserData,
    @Json(name = "custom_data")
    val customData: CustomData? = null,
    @Json(name = "event_source_url")
    val eventSourceUrl: String? = null,
    @Json(name = "opt_out")
    val optOut: Boolean? = null,
    @Json(name = "action_source")
    val actionSource: String = "app",
    @Json(name = "app_data")
    val appData: AppData
)
