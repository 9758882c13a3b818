/*
 * Holds app-level data written as JSON. extinfo is the only property without a default, so it must
 * always be supplied. Both tracking flags default to true, and the other properties default to
 * null.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppData(
    @Json(name = "advertiser_tracking_enabled") val advertiserTrackingEnabled: Boolean = true,
    @Json(name = "application_tracking_enabled") val applicationTrackingEnabled: Boolean = true,
    @Json(name = "extinfo") val extInfo: List<String>,
    @Json(name = "campaign_ids") val campaignIds: String? = null,
    @Json(name = "install_referrer") val installReferrer: String? = null,
    @Json(name = "installer_package") val installerPackage: String? = null,
    @Json(name = "url_schemes") val urlSchemes: List<String>? = null,
    @Json(name = "windows_attribution_id") val windowsAttributionId: String? = null,
)
