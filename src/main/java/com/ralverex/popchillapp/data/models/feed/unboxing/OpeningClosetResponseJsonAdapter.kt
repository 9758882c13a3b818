/*
 * Converts OpeningClosetResponse to and from a JSON object with title, subtitle and contents. Its
 * String adapter reads both text fields. A List<OpeningClosetContent> adapter from the given Moshi
 * handles the array, so each element goes through whatever adapter Moshi supplies for that type.
 * Keys may arrive in any order, but all three must be present and non-null before the object is
 * built.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class OpeningClosetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningClosetResponse>() {

    /**
     * Positions 0, 1 and 2 in this list are the branch numbers in fromJson, so the two must be
     * kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "contents")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The parameterized type gives Moshi the element type, so it can find a matching element
     * adapter.
     */
    private val listOfOpeningClosetContentAdapter: JsonAdapter<List<OpeningClosetContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OpeningClosetContent::class.java),
            emptySet(), "contents")

    override fun fromJson(reader: JsonReader): OpeningClosetResponse? {
        var title: String? = null
        var subtitle: String? = null
        var contents: List<OpeningClosetContent>? = null

        // beginObject throws if the next token does not start an object, so the reader must be
        // positioned at the response object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle", "subtitle", reader
                )
                2 -> contents = listOfOpeningClosetContentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OpeningClosetResponse(
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            ),
            subtitle = subtitle ?: throw Util.missingProperty(
                "subtitle", "subtitle", reader
            ),
            contents = contents ?: throw Util.missingProperty(
                "contents", "contents", reader
            )
        )
    }

    /**
     * A null value throws at once; a caller that needs to write null must use a nullSafe wrapper
     * of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: OpeningClosetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)

        writer.name("contents")
        listOfOpeningClosetContentAdapter.toJson(writer, value_.contents)

        writer.endObject()
    }

    /**
     * The capacity of 43 equals the label length: 20 + 1 + 21 + 1.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("OpeningClosetResponse")
            append(')')
        }
    }
}
