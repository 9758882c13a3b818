/*
 * Converts Channel to and from JSON with Moshi. fromJson reads keys in any order, matches each one
 * by index against a fixed options table, and keeps its string in a local; unknown keys are
 * skipped. A missing key or an explicit null throws, so every Channel built has all three strings.
 * toJson writes the three keys in a fixed order through the same string adapter.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Channel>() {
    /**
     * Indices 0, 1 and 2 must match the when branches in fromJson, so reordering these names would
     * swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel_url", "custom_type",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): Channel {
        var url: String? = null
        var customType: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"name":"a","extra":1}, name takes branch 2 and extra returns -1 and is skipped.
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "channel_url", reader)

                1 -> customType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customType", "custom_type", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises missingProperty instead of
        // using a default.
        return Channel(
            url =
                    url
                            ?: throw Util.missingProperty("url", "channel_url", reader),
            customType =
                    customType
                            ?: throw Util.missingProperty("customType", "custom_type", reader),
            name =
                    name
                            ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("custom_type")
        stringAdapter.toJson(writer, value_.customType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Channel)") }
}
