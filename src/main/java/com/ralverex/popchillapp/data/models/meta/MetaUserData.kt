/*
 * Holds a set of optional user attributes that Moshi turns into a JSON object and back. Each
 * property is written and read under the key named in its @Json annotation, and
 * @JsonClass(generateAdapter = true) pairs the class with a generated adapter.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two properties are Int? and the rest are String?. Every one defaults to null except
 * clientUserAgent, which defaults to a fixed string. So an instance built with no arguments, or
 * parsed from JSON that lacks that key, still carries a user agent.
 */
@JsonClass(generateAdapter = true)
data class MetaUserData(
    @Json(name = "em") val em: String? = null,
    @Json(name = "ph") val ph: String? = null,
    @Json(name = "fn") val fn: String? = null,
    @Json(name = "ln") val ln: String? = null,
    @Json(name = "db") val db: String? = null,
    @Json(name = "ge") val ge: String? = null,
    @Json(name = "ct") val ct: String? = null,
    @Json(name = "st") val st: String? = null,
    @Json(name = "zp") val zp: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "external_id") val externalId: String? = null,
    @Json(name = "client_ip_address") val clientIpAddress: String? = null,
    @Json(name = "client_user_agent") val clientUserAgent: String? = "android/3.0.7",
    @Json(name = "fpc") val fpc: String? = null,
    @Json(name = "fbp") val fbp: String? = null,
    @Json(name = "subscription_id") val subscriptionId: String? = null,
    @Json(name = "fb_login_id") val fbLoginId: Int? = null,
    @Json(name = "lead_id") val leadId: Int? = null,
    @Json(name = "anon_id") val anonId: String? = null,
    @Json(name = "madid") val madId: String? = null
)
