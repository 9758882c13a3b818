/*
 * Request body for a token call, turned into snake_case JSON by TokenBodyJsonAdapter. Only
 * grantType, deviceInfo, time and recaptchaToken have defaults. Kotlin evaluates the deviceInfo
 * default map from Build fields each time that default is used.
 */
package unnamed

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The other four properties have no default, so every constructor call must pass them, though null
 * is allowed.
 */
@JsonClass(generateAdapter = true)
data class TokenBody(
        @Json(name = "country_code")
        val countryCode: String?,
        @Json(name = "phone")
        val phoneNo: String?,
        @Json(name = "password")
        val password: String?,
        @Json(name = "grant_type")
        val grantType: String = "password",
        @Json(name = "refresh_token")
        val refreshToken: String?,
        @Json(name = "device_info")
        val deviceInfo : Map<String, String>? = mapOf(
                "device" to "phone",
                "os" to "AndroidOS",
                "os_version" to Build.VERSION.RELEASE,
                "phone_model" to "${Build.MANUFACTURER} ${Build.MODEL}",
                "app_version" to "3.0.7"
        ),
        @Json(name = "time")
        val time : Map<String, Int>? = null,
        @Json(name = "recaptcha_token")
        val recaptchaToken : String? = null
)
