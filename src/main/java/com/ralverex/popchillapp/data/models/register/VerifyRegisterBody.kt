/*
 * Request body for verifying a registration, with Moshi names mapping each property to its
 * snake_case key. The invite code may be null. countryCode and deviceInfo have defaults, and the
 * deviceInfo map is read from Build fields each time its default is used.
 */
package com.ralverex.popchillapp.data.models.register

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyRegisterBody(
  @Json(name = "phone") val phoneNo: String,
  @Json(name = "seeduser_invite_code") val invitationCode: String?,
  @Json(name = "verification_code") val smsCode: String,
  @Json(name = "password") val password: String,
  @Json(name = "country_code") val countryCode: String? = "+886",
  @Json(name = "device_info") val deviceInfo: Map<String, String>? = mapOf(
    "device" to "phone",
    "os" to "AndroidOS",
    "os_version" to Build.VERSION.RELEASE,
    "phone_model" to "${Build.MANUFACTURER} ${Build.MODEL}",
    "app_version" to "3.0.7"
  )
)
