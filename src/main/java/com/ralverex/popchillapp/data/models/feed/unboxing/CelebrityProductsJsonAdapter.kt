/*
 * Converts CelebrityProducts to and from a JSON object with a title string and a contents array.
 * The array goes to whatever adapter the given Moshi returns for List<CelebrityProductsContent>,
 * so element parsing and its errors come from that adapter. fromJson gathers both keys in any
 * order, skips unknown ones, and requires both before building. toJson always writes title first,
 * then contents.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CelebrityProductsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CelebrityProducts>() {

    /**
     * selectName indices 0 and 1 map to title and contents in fromJson, so changing this order
     * changes the dispatch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "contents")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Types.newParameterizedType lets Moshi resolve a List adapter for this element type instead
     * of a raw List.
     */
    private val listOfCelebrityProductsContentAdapter: JsonAdapter<List<CelebrityProductsContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CelebrityProductsContent::class.java),
            emptySet(), "contents")

    override fun fromJson(reader: JsonReader): CelebrityProducts? {
        var title: String? = null
        var contents: List<CelebrityProductsContent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                // An explicit null for contents throws, but an empty array is not null and passes
                // this check.
                1 -> contents = listOfCelebrityProductsContentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contents", "contents", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and that null throws missingProperty
        // here.
        return CelebrityProducts(
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            ),
            contents = contents ?: throw Util.missingProperty(
                "contents", "contents", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CelebrityProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("contents")
        listOfCelebrityProductsContentAdapter.toJson(writer, value_.contents)

        writer.endObject()
    }

    /**
     * The capacity of 39 matches the label length: 20 + 1 + 17 + 1.
     */
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter").append('(').append("CelebrityProducts").append(
                ')')
        }
    }
}
