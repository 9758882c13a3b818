/*
 * Converts SmsVerificationError to and from JSON, reading the keys "phone" and
 * "seeduser_invite_code" into two nullable string lists. Both fields have the same type, so a
 * single list adapter built from the Moshi instance serves both in fromJson and toJson. Unknown
 * keys are skipped. Missing or null keys leave the matching property null, so parsing any JSON
 * object succeeds as long as the values present are string arrays.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class SmsVerificationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsVerificationError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone", "seeduser_invite_code")

    /**
     * This adapter is registered under the name phoneNoError but is also reused for
     * invitationCodeError, because both properties are List<String>?.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "phoneNoError"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SmsVerificationError")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SmsVerificationError {
        var phoneNoError: List<String>? = null
        var invitationCodeError: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "phone" and index 1 is "seeduser_invite_code", following the order passed
            // to Options.of.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phoneNoError = nullableListOfStringAdapter.fromJson(reader)
                1 -> invitationCodeError = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no missing-property checks, since both properties accept null. For example, {}
        // yields an error object with both lists null.
        return SmsVerificationError(
            phoneNoError = phoneNoError,
            invitationCodeError = invitationCodeError
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsVerificationError?) {
        // A null object is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableListOfStringAdapter.toJson(writer, value_.phoneNoError)
        writer.name("seeduser_invite_code")
        nullableListOfStringAdapter.toJson(writer, value_.invitationCodeError)
        writer.endObject()
    }
}
