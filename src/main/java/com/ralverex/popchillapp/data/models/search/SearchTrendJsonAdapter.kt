/*
 * Reads and writes SearchTrend, mapping the JSON key "popular" to the hotItems property and
 * passing the nested "recommend" object to whatever adapter Moshi supplies for Recommend. fromJson
 * collects both fields in any order and builds the object only when both are present and non-null;
 * toJson writes them in a fixed order.
 */
package com.ralverex.popchillapp.data.models.search

import java.io.IOException
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchTrendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchTrend>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("popular", "recommend")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "hotItems")

    private val recommendAdapter: JsonAdapter<Recommend> =
        moshi.adapter(Recommend::class.java, emptySet(), "recommend")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchTrend {
        reader.beginObject()

        var hotItems: List<String>? = null
        var recommend: Recommend? = null
        // Unknown keys fall to -1 and are skipped along with their values, and a duplicated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Errors give the property name first and the JSON key second, so a null "popular"
                // is reported as hotItems/popular.
                0 -> hotItems =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotItems", "popular", reader)

                1 -> recommend = recommendAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recommend", "recommend", reader)
            }
        }
        reader.endObject()
        // A missing key throws here rather than in the loop, so {"popular":["a"]} fails on
        // recommend only after the object has been fully read.
        return SearchTrend(
            hotItems = hotItems ?: throw Util.missingProperty("hotItems", "popular", reader),
            recommend = recommend ?: throw Util.missingProperty("recommend", "recommend", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SearchTrend?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("popular")
        listOfStringAdapter.toJson(writer, value_.hotItems)
        writer.name("recommend")
        recommendAdapter.toJson(writer, value_.recommend)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(33, "GeneratedJsonAdapter(SearchTrend)")
    }
}
