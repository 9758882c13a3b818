/*
 * Converts StyleData to and from JSON with the keys "title", "message" and "buttons". Its three
 * adapters come from the Moshi instance at construction. Decoding ButtonStyle items is delegated
 * to whatever adapter Moshi resolves for that type. fromJson collects each known key into a local
 * variable, skipping unknown keys. It then builds StyleData only if message and buttons were both
 * present and non-null, while title may be absent or null. toJson always writes all three keys in
 * the same order, writing title as JSON null when it is null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class StyleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StyleData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "message", "buttons")

    /**
     * Both this adapter and stringAdapter decode String. They are kept apart because title allows
     * null while message must reject it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * The parameterized List<ButtonStyle> type lets Moshi supply an adapter for the list that
     * decodes each element with the ButtonStyle adapter.
     */
    private val listOfButtonStyleAdapter: JsonAdapter<List<ButtonStyle>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ButtonStyle::class.java),
        emptySet(),
        "buttons"
    )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("StyleData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StyleData {
        var title: String? = null
        var message: String? = null
        var buttons: List<ButtonStyle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the Options.of order: 0 is title, 1 is message and 2 is buttons.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit "message": null fails here at once, separately from the check for a
                // message key that is missing entirely.
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "message",
                        "message", reader)
                2 -> buttons = listOfButtonStyleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "buttons",
                        "buttons", reader)
            }
        }
        reader.endObject()
        // If message or buttons never appeared, its local is still null and missingProperty
        // throws. For example, {"message":"hi"} fails on buttons.
        return StyleData(
            title = title,
            message = message ?: throw Util.missingProperty("message", "message",
                reader),
            buttons = buttons ?: throw Util.missingProperty("buttons", "buttons",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StyleData?) {
        // A null StyleData is refused; to write nullable values, callers wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("buttons")
        listOfButtonStyleAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }
}
