/*
 * Moshi adapter for TokenResponse. fromJson collects each member into a nullable local and checks
 * the seven required members only while building the result, so a missing key fails after the
 * whole object has been read. With no default parameters, the plain constructor is always used.
 * toJson writes all nine names in declaration order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token_type", "expires_in", "access_token", "refresh_token", "next", "user_id", "session_id", "access_token_expires", "refresh_token_expires")

    /**
     * Shared by the four String properties: tokenType, accessToken, refreshToken and next.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresIn")

    /**
     * Uses the boxed Integer type, so this adapter accepts JSON null for the two expiry fields,
     * while intAdapter uses the primitive int type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "accessTokenExpires")

    override fun fromJson(reader: JsonReader): TokenResponse? {
        var tokenType: String? = null
        var expiresIn: Int? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var next: String? = null
        var userId: Int? = null
        var sessionId: Int? = null
        var accessTokenExpires: Int? = null
        var refreshTokenExpires: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required member throws at once, naming both tokenType and
                    // token_type. The other six required members follow the same rule.
                    tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }
                1 -> {
                    expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }
                2 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }
                3 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                4 -> {
                    next = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next", reader)
                }
                5 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }
                6 -> {
                    sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                }
                7 -> {
                    // An absent key and a JSON null both leave the expiry values null.
                    accessTokenExpires = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    refreshTokenExpires = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates arguments left to right, so the first missing member in declaration
        // order is the one reported. For example, if both token_type and next are absent, the
        // error names tokenType. When a key appears twice, the last value read is used.
        return TokenResponse(tokenType
                ?: throw Util.missingProperty("tokenType", "token_type", reader), expiresIn
                ?: throw Util.missingProperty("expiresIn", "expires_in", reader), accessToken
                ?: throw Util.missingProperty("accessToken", "access_token", reader), refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader), next
                ?: throw Util.missingProperty("next", "next", reader), userId
                ?: throw Util.missingProperty("userId", "user_id", reader), sessionId
                ?: throw Util.missingProperty("sessionId", "session_id", reader), accessTokenExpires, refreshTokenExpires)
    }

    /**
     * Throws on a null TokenResponse. Null expiry values go to nullableIntAdapter and are written
     * as null or left out, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("token_type")
            stringAdapter.toJson(writer, value_.tokenType)
            writer.name("expires_in")
            intAdapter.toJson(writer, value_.expiresIn)
            writer.name("access_token")
            stringAdapter.toJson(writer, value_.accessToken)
            writer.name("refresh_token")
            stringAdapter.toJson(writer, value_.refreshToken)
            writer.name("next")
            stringAdapter.toJson(writer, value_.next)
            writer.name("user_id")
            intAdapter.toJson(writer, value_.userId)
            writer.name("session_id")
            intAdapter.toJson(writer, value_.sessionId)
            writer.name("access_token_expires")
            nullableIntAdapter.toJson(writer, value_.accessTokenExpires)
            writer.name("refresh_token_expires")
            nullableIntAdapter.toJson(writer, value_.refreshTokenExpires)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 35 = 21 for the prefix + 13 for TokenResponse + 1 for the closing parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(35)
        stringBuilder.append("GeneratedJsonAdapter(", "TokenResponse", ")")
        return stringBuilder.toString()
    }
}
