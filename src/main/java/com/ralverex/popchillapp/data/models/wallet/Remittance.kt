/*
 * Models a JSON object with a required status, three optional texts and an optional Notification.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Remittance(
    @Json(name = "status")
    val status: Int,
    @Json(name = "dashboard")
    val dashboard: String?,
    @Json(name = "new")
    val new: String?,
    @Json(name = "continue")
    val continueButton: String?,
    @Json(name = "notification")
    val notification: Notification?,
) {
    /**
     * These flags depend only on whether each text is null; as body properties they stay out of
     * equals and copy.
     */
    val isShowDashboard = dashboard != null
    val isShowNew = new != null
    val isShowContinue = continueButton != null
}
