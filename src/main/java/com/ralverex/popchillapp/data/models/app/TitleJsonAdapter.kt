/*
 * Converts Title to and from JSON using Moshi's streaming reader and writer. fromJson walks the
 * object's keys and matches each against a fixed options table, whose index picks the branch. It
 * fills local variables that are checked only after the object closes. toJson writes the same two
 * keys in the same order, and both fields share one String adapter.
 */
package com.ralverex.popchillapp.data.models.app

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class TitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Title>() {
    /**
     * selectName returns indices in this order: 0 is "color", 1 is "text" and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Title").append(')') }

    override fun fromJson(reader: JsonReader): Title {
        var backgroundColor: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("backgroundColor", "color", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a JSON null value already failed as unexpectedNull. A key absent
        // altogether fails here as missingProperty.
        return Title(
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "color",
                    reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Title?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
