/*
 * Holds nullable lists of messages under four of TokenBody's JSON names: phone, password,
 * grant_type and refresh_token.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenError(
        @Json(name = "phone")
        val phoneNoError: List<String>?,
        @Json(name = "password")
        val passwordError: List<String>?,
        @Json(name = "grant_type")
        val grantTypeError: List<String>?,
        @Json(name = "refresh_token")
        val refreshTokenError: List<String>?
)
