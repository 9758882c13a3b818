/*
 * Converts SmsVerificationData to and from JSON with Moshi, mapping the JSON keys "countdown" and
 * "phone" onto countDown and phoneNumber. fromJson reads the object in one pass, matching each key
 * against the options table and handing its value to an int or nullable-string adapter taken from
 * the Moshi instance at construction. toJson writes both keys in a fixed order. countdown must be
 * present and non-null, while phone may be absent or null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SmsVerificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsVerificationData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("countdown", "phone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "countDown"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("SmsVerificationData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SmsVerificationData {
        var countDown: Int? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for countdown, 1 for phone), or -1
            // for any other key, whose value is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> countDown = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countDown",
                        "countdown",
                        reader
                    )
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A countdown key that never appeared leaves countDown null, so missingProperty raises an
        // error instead of building an object.
        return SmsVerificationData(
            countDown = countDown ?: throw Util.missingProperty("countDown", "countdown",
                reader),
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsVerificationData?) {
        // Null is rejected here; to write nullable values, callers wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countdown")
        intAdapter.toJson(writer, value_.countDown)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
