/*
 * Converts UserRecommendProducts to and from JSON using the same scan-then-build pattern as the
 * other adapters here. Values go into nullable locals while keys are matched, and the object is
 * built after endObject. The product list is required and non-null, and its elements are decoded
 * by whatever adapter Moshi resolves for BaseProduct.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserRecommendProductsJsonAdapter(moshi: Moshi) : JsonAdapter<UserRecommendProducts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recommendation_version", "products")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "recommendationVersion"
        )

    /**
     * Built from a parameterized List<BaseProduct> type so that Moshi can find an element adapter
     * despite type erasure.
     */
    private val listOfBaseProductAdapter: JsonAdapter<List<BaseProduct>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseProduct::class.java),
            setOf(),
            "products"
        )

    override fun fromJson(reader: JsonReader): UserRecommendProducts {
        reader.beginObject()
        var recommendationVersion: String? = null
        var products: List<BaseProduct>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null recommendation_version simply leaves the property null.
                0 -> recommendationVersion = nullableStringAdapter.fromJson(reader)
                // A null products value fails at once, whereas an absent key fails only after the
                // object ends. An empty array yields an empty list.
                1 -> products = listOfBaseProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserRecommendProducts(
            recommendationVersion = recommendationVersion,
            products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRecommendProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendation_version")
        // A null version is still passed to the writer, and whether it appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.recommendationVersion)
        writer.name("products")
        listOfBaseProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserRecommendProducts)"
    }
}
