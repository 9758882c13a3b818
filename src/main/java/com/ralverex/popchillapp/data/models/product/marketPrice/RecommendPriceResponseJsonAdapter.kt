/*
 * Converts RecommendPriceResponse to and from JSON using Moshi's streaming reader and writer.
 * fromJson reads the object key by key, matching names against a fixed option table. It hands the
 * product list and both prices to child adapters obtained from the Moshi instance, and builds the
 * response only after the whole object has been read. toJson writes the three keys in a fixed
 * order through the same child adapters.
 */
package com.ralverex.popchillapp.data.models.product.marketPrice

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class RecommendPriceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendPriceResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is products, 1 is
     * recommend_price and 2 is recommend_price_lower_bound.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "recommend_price",
        "recommend_price_lower_bound")

    private val listOfSimilarProductAdapter: JsonAdapter<List<SimilarProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SimilarProduct::class.java),
            emptySet(), "products")

    /**
     * The boxed Int type lets a JSON null come through as null, and this one adapter serves both
     * price fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "recommendPrice")

    override fun fromJson(reader: JsonReader): RecommendPriceResponse {
        var products: List<SimilarProduct>? = null
        var recommendPrice: Int? = null
        var recommendPriceLowerBound: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    products = listOfSimilarProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    recommendPrice = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    recommendPriceLowerBound = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // products must appear and be non-null, while absent prices simply stay null.
        return RecommendPriceResponse(products ?: throw Util.missingProperty("products", "products", reader),
            recommendPrice,
            recommendPriceLowerBound)
    }

    override fun toJson(writer: JsonWriter, value: RecommendPriceResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("products")
        listOfSimilarProductAdapter.toJson(writer, value.products)
        writer.name("recommend_price")
        nullableIntAdapter.toJson(writer, value.recommendPrice)
        writer.name("recommend_price_lower_bound")
        nullableIntAdapter.toJson(writer, value.recommendPriceLowerBound)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendPriceResponse)"
    }
}
