/*
 * Maps PasswordResetData to and from a JSON object with one required updated_at key. How the date
 * text is parsed and formatted is left to whatever Date adapter the given Moshi instance supplies.
 * This class handles only the object structure: it skips unknown keys and fails on a null or
 * missing date.
 */
package com.ralverex.popchillapp.data.models

import java.util.Date
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class PasswordResetDataJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordResetData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updated_at")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "updatedAt")

    /**
     * 39 equals the length of the result: 21 prefix characters, 17 for the name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PasswordResetData").append(')')
    }

    override fun fromJson(reader: JsonReader): PasswordResetData {
        var updatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updatedAt = dateAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is reached only after the whole object is consumed, so an absent updated_at
        // fails here and not partway through the scan.
        return PasswordResetData(
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordResetData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("updated_at")
        dateAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
