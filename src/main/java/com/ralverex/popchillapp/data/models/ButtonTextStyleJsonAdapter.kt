/*
 * Reads and writes ButtonTextStyle as a JSON object with the keys bg_color, text_color and prefer,
 * all three required and non-null. Values are streamed into nullable locals and unknown keys are
 * skipped. The object is built after endObject, and absent keys are reported at that point. toJson
 * writes the three keys in the same order in which they are matched.
 */
package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonTextStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonTextStyle>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_color", "text_color", "prefer")
    /**
     * Both colour fields share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bgColor")
    /**
     * Boolean::class.java is the primitive boolean type, unlike the boxed lookup used for next in
     * ButtonStyleJsonAdapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "prefer")

    override fun toString(): String = FormatStrings.build(37, "GeneratedJsonAdapter(ButtonTextStyle)")

    override fun fromJson(reader: JsonReader): ButtonTextStyle {
        var bgColor: String? = null
        var textColor: String? = null
        var prefer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bgColor = stringAdapter.fromJson(reader)
                    // This check turns an explicit JSON null into an unexpectedNull error that
                    // names both the Kotlin property and the JSON key.
                    if (bgColor == null) throw Util.unexpectedNull("bgColor", "bg_color", reader)
                }
                1 -> {
                    textColor = stringAdapter.fromJson(reader)
                    if (textColor == null) throw Util.unexpectedNull("textColor", "text_color", reader)
                }
                2 -> {
                    prefer = booleanAdapter.fromJson(reader)
                    if (prefer == null) throw Util.unexpectedNull("prefer", "prefer", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object that lacks both bg_color and prefer
        // reports bg_color.
        return ButtonTextStyle(bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader), textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader), prefer = prefer ?: throw Util.missingProperty("prefer", "prefer", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ButtonTextStyle?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("bg_color")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("prefer")
        booleanAdapter.toJson(writer, value_.prefer)
        writer.endObject()
    }
}
