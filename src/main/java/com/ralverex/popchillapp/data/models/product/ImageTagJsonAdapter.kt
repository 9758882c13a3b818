/*
 * Converts ImageTag to and from a JSON object with text and background_color keys, both required
 * non-null strings. fromJson fills two nullable locals while scanning keys and rejects an explicit
 * JSON null immediately. After the object closes, it reports whichever key never appeared. toJson
 * writes both keys back in the same order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ImageTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text",
        "background_color")

    /**
     * One String adapter handles both keys; the "text" label does not restrict it to that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "text")


    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ImageTag {
        var text: String? = null
        var backgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw unexpectedNull(
                            "text", "text", reader)
                    }
                }

                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)

                    if (backgroundColor == null) {
                        throw unexpectedNull(
                            "backgroundColor", "background_color", reader
                        )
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

        // text is checked first, so an object missing both keys reports text.
        if (text == null) {
            throw missingProperty(
                "text", "text", reader
            )
        }
        if (backgroundColor == null) {
            throw missingProperty(
                "backgroundColor", "background_color", reader
            )
        }

        // Both locals are smart-cast to String here, since each null case has already thrown.
        return ImageTag(text, backgroundColor)


    }

    /**
     * Writes text, then background_color; a null tag throws NullPointerException instead of being
     * emitted as null.
     */
    override fun toJson(writer: JsonWriter, value_: ImageTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageTag)"
}
