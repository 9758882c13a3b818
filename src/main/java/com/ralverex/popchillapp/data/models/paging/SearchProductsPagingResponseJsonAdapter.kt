/*
 * Converts SearchProductsPagingResponse to and from JSON with Moshi. fromJson reads the object's
 * keys in any order, matches each against a fixed name list by index and passes the value to a
 * delegate adapter, then builds the response once the object ends. toJson writes all five keys
 * back in the same order. The delegate adapters are looked up from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class SearchProductsPagingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchProductsPagingResponse>() {
    /**
     * The position of each name here is the index matched in fromJson, so reordering the names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url", "max_price", "min_price", "total")

    private val listOfSearchResultProductAdapter: JsonAdapter<List<SearchResultProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultProduct::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextPage")
    /**
     * This one adapter serves maxPrice, minPrice and total; the boxed Integer type lets a JSON
     * null come through as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxPrice")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchProductsPagingResponse {
        // Each local starts null so that an absent key can be detected; only items is checked for
        // absence at the end.
        var items: List<SearchResultProduct>? = null
        var nextPage: String? = null
        var maxPrice: Int? = null
        var minPrice: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data fails here, while the other four keys accept null.
                0 -> items = listOfSearchResultProductAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "items", "data", reader
                )
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                2 -> maxPrice = nullableIntAdapter.fromJson(reader)
                3 -> minPrice = nullableIntAdapter.fromJson(reader)
                4 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response with no data key throws missingProperty; absent optional keys leave their
        // fields null.
        return SearchProductsPagingResponse(
            items = items ?: throw missingProperty("items", "data", reader),
            nextPage = nextPage,
            maxPrice = maxPrice,
            minPrice = minPrice,
            total = total
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SearchProductsPagingResponse?) {
        // Null values are refused here; null support comes from wrapping the adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfSearchResultProductAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("max_price")
        nullableIntAdapter.toJson(writer, value_.maxPrice)
        writer.name("min_price")
        nullableIntAdapter.toJson(writer, value_.minPrice)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchProductsPagingResponse)"
}
