/*
 * Reads and writes RecentlyProducts as a JSON object whose only key, "products", goes to a
 * Moshi-provided adapter for a list of GetProductsResponse. fromJson skips any other key, and
 * toJson always writes the products key.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [RecentlyProducts] adapter
 *
 * @param moshi [Moshi]
 */
class RecentlyProductsJsonAdapter(moshi: Moshi) : JsonAdapter<RecentlyProducts>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("products")
    private val listOfGetProductsResponseAdapter: JsonAdapter<List<GetProductsResponse>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, GetProductsResponse::class.java),
                    emptySet(),
                    "products"
            )

    /**
     * beginObject requires the reader to be at the start of a JSON object and throws otherwise.
     */
    override fun fromJson(reader: JsonReader): RecentlyProducts {
        var products: List<GetProductsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. If the key appears more than once, the last
                // value read wins.
                0 -> products =
                        listOfGetProductsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the products key is absent, the local stays null, so construction fails with a
        // missing-property error rather than producing an empty list.
        return RecentlyProducts(
                products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecentlyProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfGetProductsResponseAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RecentlyProducts)"
}
