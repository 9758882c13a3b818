/*
 * Converts BannerAction to and from a JSON object with the keys type and content. fromJson makes
 * one pass over the object, storing each recognised value in a local and skipping unknown keys.
 * Only after endObject does it check that both values arrived and build the object. toJson writes
 * both keys in a fixed order through the same String adapter.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class BannerActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerAction>() {
    /**
     * selectName returns 0 for type and 1 for content, following this order, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    public override fun fromJson(reader: JsonReader): BannerAction {
        var type_: String? = null
        var content_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws JsonDataException naming the property, instead of
                // being stored. A repeated key overwrites the earlier value.
                0 -> type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> content_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent throws here, after the whole object has been consumed. For example,
        // {"type":"x"} fails on content.
        return BannerAction(
            type = type_ ?: throw Util.missingProperty("type", "type", reader),
            content = content_ ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BannerAction?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity 34 is the 21-character prefix plus 12 for BannerAction plus one for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BannerAction").append(')')
        }
}
