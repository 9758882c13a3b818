/*
 * Reads and writes FeaturedProducts as a JSON object with one "products" array, handing each
 * element to the UserProduct adapter obtained from Moshi. fromJson ignores all other keys and
 * builds the object once the closing brace is consumed.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedProductsJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<FeaturedProducts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val listOfUserProductAdapter: JsonAdapter<List<UserProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserProduct::class.java),
            emptySet(), "products")

    /**
     * A "products" value of null throws at once through unexpectedNull. An object with no
     * "products" key throws missingProperty after the loop. An empty array is accepted and gives
     * an empty list.
     */
    override fun fromJson(reader: JsonReader): FeaturedProducts {
        var products: List<UserProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> products = listOfUserProductAdapter.fromJson(reader) ?: throw unexpectedNull("products",
                        "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedProducts(
                products = products ?: throw missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfUserProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 matches the result's length: 21 for "GeneratedJsonAdapter(", 16 for
        // "FeaturedProducts" and 1 for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("FeaturedProducts").append(')')
        }
    }
}
