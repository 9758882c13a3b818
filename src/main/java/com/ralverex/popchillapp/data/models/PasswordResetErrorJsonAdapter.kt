/*
 * Converts PasswordResetError to and from JSON with two optional string-list keys, password and
 * verification_code. Unlike the other adapters it has no required fields. An absent key and an
 * explicit null both leave the matching property null, so fromJson never fails on missing data.
 * Both fields share one nullable list adapter.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class PasswordResetErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordResetError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password", "verification_code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "passwordError")

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PasswordResetError").append(')')
    }

    override fun fromJson(reader: JsonReader): PasswordResetError {
        var passwordError: List<String>? = null
        var verificationCodeError: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    passwordError = nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    verificationCodeError = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, since each match overwrites the variable.
        return PasswordResetError(
                passwordError = passwordError,
                verificationCodeError = verificationCodeError
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordResetError?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // When the list is null, whether this key appears as an explicit null depends on the
        // writer's serializeNulls setting.
        writer.name("password")
        nullableListOfStringAdapter.toJson(writer, value_.passwordError)
        writer.name("verification_code")
        nullableListOfStringAdapter.toJson(writer, value_.verificationCodeError)
        writer.endObject()
    }
}
