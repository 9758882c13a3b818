/*
 * Converts Time values to and from JSON objects with two keys: name, which fills the title
 * property, and value. Both are required non-null strings. fromJson therefore fails on a null or
 * missing key and skips any other keys, while toJson writes both keys back in the same order.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TimeJsonAdapter(moshi: Moshi) : JsonAdapter<Time>() {
    /**
     * Index 0 is name and index 1 is value, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    /**
     * This single non-null string adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Time {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "name", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Errors for this field report the property as value__ and the JSON key as
                        // value.
                        throw unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // An unmatched name stays unconsumed after selectName, so it is skipped along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so an object with only a name key passes this check
        // and then fails at the value check below.
        if (title == null) {
            throw missingProperty("title", "name", reader)
        }
        if (value == null) {
            throw missingProperty("value__", "value", reader)
        }
        return Time(title, value)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Time?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Time)"
    }
}
