/*
 * Converts a Sources value to and from JSON with Moshi. Reading walks the object key by key,
 * parses each known key's value with the matching delegate adapter into a local, and builds
 * Sources only after endObject. Writing emits all four keys in a fixed order. All four fields are
 * required, so a missing key or a JSON null throws Moshi's data exception naming both the Kotlin
 * property and the JSON key.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SourcesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sources>() {
    /**
     * The key order here fixes the indices that selectName returns below: priority 0, type 1,
     * is_video 2, weight 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priority",
        "type", "is_video", "weight")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isVideo")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Sources {
        var priority: Int? = null
        var type: String? = null
        var isVideo: Boolean? = null
        var weight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                    "priority", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> isVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVideo",
                    "is_video", reader)
                3 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                    "weight", reader)
            }
        }
        reader.endObject()
        // The checks run after endObject, so an absent key (as opposed to a null one) is reported
        // only once the whole object has been read. A repeated key keeps its last value.
        return Sources(
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isVideo = isVideo ?: throw Util.missingProperty("isVideo", "is_video", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("is_video")
        booleanAdapter.toJson(writer, value_.isVideo)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Sources").append(')')
    }
}
