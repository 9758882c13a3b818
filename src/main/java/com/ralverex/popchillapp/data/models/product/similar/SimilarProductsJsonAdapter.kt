/*
 * Converts SimilarProducts to and from JSON with a nullable string adapter and a nullable adapter
 * for lists of SimilarProduct, both built once in the constructor. fromJson matches the two known
 * keys and skips the others. It never fails for a missing or null field, since both properties
 * accept null.
 */
package com.ralverex.popchillapp.data.models.product.similar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SimilarProductsJsonAdapter(moshi: Moshi) : JsonAdapter<SimilarProducts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendation_version",
        "products")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "recommendationVersion")

    /**
     * Each list element is parsed by the adapter Moshi supplies for SimilarProduct, so that
     * adapter's required-field errors surface through this call.
     */
    private val nullableListOfSimilarProductAdapter: JsonAdapter<List<SimilarProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SimilarProduct::class.java),
            emptySet(), "products")

    /**
     * The capacity of 37 covers the 21-character prefix, the 15-character class name and the
     * closing bracket.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SimilarProducts").append(')') }

    override fun fromJson(reader: JsonReader): SimilarProducts {
        var recommendationVersion: String? = null
        var products: List<SimilarProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recommendationVersion = nullableStringAdapter.fromJson(reader)
                1 -> products = nullableListOfSimilarProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit null give the same result, so the two cannot be told apart
        // after parsing.
        return SimilarProducts(
            recommendationVersion = recommendationVersion,
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimilarProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendation_version")
        nullableStringAdapter.toJson(writer, value_.recommendationVersion)
        writer.name("products")
        // A null list is handed to the adapter unchanged. Whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableListOfSimilarProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
