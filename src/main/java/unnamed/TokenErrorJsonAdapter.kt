/*
 * Moshi adapter for TokenError. Every property is nullable and none has a default, so fromJson
 * needs no presence tracking and always calls the constructor directly. toJson writes the four
 * lists in declaration order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TokenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TokenError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "password", "grant_type", "refresh_token")

    /**
     * One adapter serves all four properties because they share the List<String> type.
     */
    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phoneNoError")

    /**
     * Absent keys stay null, so an empty object {} yields a TokenError with four nulls, and a JSON
     * null for a key also stores null. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): TokenError {
        var phoneNoError: List<String>? = null
        var passwordError: List<String>? = null
        var grantTypeError: List<String>? = null
        var refreshTokenError: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNoError = listAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    passwordError = listAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    grantTypeError = listAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    refreshTokenError = listAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // Unknown keys are skipped with their values. This case comes last here,
                    // unlike in TokenBodyJsonAdapter, but the effect is the same.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        return TokenError(phoneNoError, passwordError, grantTypeError, refreshTokenError)
    }

    /**
     * Throws on a null TokenError. Null lists are handed to listAdapter, which writes them as
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: TokenError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("phone")
            listAdapter.toJson(writer, value_.phoneNoError)
            writer.name("password")
            listAdapter.toJson(writer, value_.passwordError)
            writer.name("grant_type")
            listAdapter.toJson(writer, value_.grantTypeError)
            writer.name("refresh_token")
            listAdapter.toJson(writer, value_.refreshTokenError)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 32 = 21 for the prefix + 10 for TokenError + 1 for the closing parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(32)
        stringBuilder.append("GeneratedJsonAdapter(", "TokenError", ")")
        return stringBuilder.toString()
    }
}
