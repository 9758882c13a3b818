/*
 * Converts OpeningClosetContent to and from a JSON object whose four keys all hold strings. A
 * single String adapter from the given Moshi reads and writes every field. fromJson matches keys
 * through options and skips unknown ones. It builds the object after endObject, and only if all
 * four keys were present. toJson emits the keys in the fixed order image, username, display_name,
 * title.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class OpeningClosetContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningClosetContent>() {

    /**
     * The index that selectName returns is the position in this list, and the numbered branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "username", "display_name", "title")

    /**
     * This adapter is shared by all four properties; imageUrl only labels the lookup in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): OpeningClosetContent? {
        var imageUrl: String? = null
        var username: String? = null
        var displayName: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null throws unexpectedNull, which names both the
                // Kotlin property and the JSON key.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "image", reader
                )
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username", "username", reader
                )
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName", "display_name", reader
                )
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards an unknown key together with its
                    // whole value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and that null throws missingProperty
        // here.
        return OpeningClosetContent(
            imageUrl = imageUrl ?: throw Util.missingProperty(
                "imageUrl", "image", reader
            ),
            username = username ?: throw Util.missingProperty(
                "username", "username", reader
            ),
            displayName = displayName ?: throw Util.missingProperty(
                "displayName", "display_name", reader
            ),
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningClosetContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("username")
        stringAdapter.toJson(writer, value_.username)

        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    /**
     * The capacity of 42 equals the label length: 20 + 1 + 20 + 1.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter").append('(').append("OpeningClosetContent")
            append(')')
        }
    }
}
