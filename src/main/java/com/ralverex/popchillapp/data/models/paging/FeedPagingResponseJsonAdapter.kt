/*
 * Converts FeedPagingResponse to and from JSON with Moshi, mapping the JSON keys data and
 * next_page_url onto items and nextPage. Reading matches each name against a precompiled options
 * table and hands the value to a list-of-Feed adapter or a nullable-string adapter. Writing emits
 * both keys in that order.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.feed.Feed
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for serializing and deserializing the FeedPagingResponse class.
 *
 * @param moshi The Moshi instance used to construct JsonAdapters.
 *
 * @see FeedPagingResponse
 * @see Feed
 */
class FeedPagingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedPagingResponse>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 for data and 1 for
     * next_page_url.
     */
    private val options = JsonReader.Options.of("data", "next_page_url")
    /**
     * The last argument is the property name Moshi uses in its error messages.
     */
    private val listOfFeedAdapter = moshi.adapter<List<Feed>>(Types.newParameterizedType(List::class.java, Feed::class.java), emptySet(), "items")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): FeedPagingResponse {
        return reader.run {
            beginObject()
            var items: List<Feed>? = null
            var nextPage: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null for data is rejected at once.
                    0 -> items = listOfFeedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "data", reader)
                    1 -> nextPage = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Keys that are not in options are skipped together with their values, so
                        // extra fields in the response are ignored.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // If data never appeared, reading fails here; a missing next_page_url simply leaves
            // nextPage null.
            FeedPagingResponse(items ?: throw Util.missingProperty("items", "data", reader), nextPage)
        }
    }

    /**
     * A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FeedPagingResponse?) {
        value_?.let {
            writer.run {
                beginObject()
                name("data")
                listOfFeedAdapter.toJson(writer, value_.items)
                name("next_page_url")
                nullableStringAdapter.toJson(writer, value_.nextPage)
                endObject()
            }
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // The 40 is the builder's starting capacity.
        return buildString(40) { append("GeneratedJsonAdapter(FeedPagingResponse)") }
    }
}
