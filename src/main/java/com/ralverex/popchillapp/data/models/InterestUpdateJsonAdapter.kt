/*
 * Converts InterestUpdate to and from a JSON object holding a single updated_at key. The text form
 * of the date depends on whatever Date adapter the given Moshi instance supplies. That adapter is
 * looked up once, when this adapter is constructed.
 */
package com.ralverex.popchillapp.data.models

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InterestUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterestUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updated_at")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "updatedAt")

    override fun fromJson(reader: JsonReader): InterestUpdate {
        var updatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An updated_at key holding a JSON null throws at once; any other key is skipped
                // along with its value.
                0 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                        "updated_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If updated_at never appeared, missingProperty throws, so every returned InterestUpdate
        // carries a date.
        return InterestUpdate(updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt",
                "updated_at", reader))
    }

    override fun toJson(writer: JsonWriter, value: InterestUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_at")
        dateAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * Capacity 36 matches the output: 21 for the prefix, 14 for InterestUpdate and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InterestUpdate").append(')') }
}
