/*
 * Converts JSON objects with "seller" and "brand" list fields to and from Recommend, using list
 * adapters that Moshi resolves once in the constructor. Reading fills two nullable locals in any
 * key order, then builds Recommend only when both were seen; writing emits both keys in a fixed
 * order.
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

class RecommendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Recommend>() {
    /**
     * selectName returns a position in this list, so case 0 is "seller" and case 1 is "brand";
     * reordering these names means reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("seller", "brand")

    private val listOfSellerAdapter: JsonAdapter<List<Seller>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Seller::class.java), emptySet(), "seller")

    private val listOfBrandAdapter: JsonAdapter<List<Brand>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Brand::class.java), emptySet(), "brand")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Recommend {
        reader.beginObject()

        var seller: List<Seller>? = null
        var brand: List<Brand>? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown
        // keys hit -1 and are skipped with their value, so {"x":1,"seller":[],"brand":[]} yields
        // two empty lists.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> seller = listOfSellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "seller",
                    "seller",
                    reader
                )

                1 -> brand =
                    listOfBrandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
            }
        }
        reader.endObject()

        // An explicit JSON null is rejected inside the loop, while an absent key is only caught
        // here, after the whole object has been consumed.
        return Recommend(
            seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Recommend?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("seller")
        listOfSellerAdapter.toJson(writer, value_.seller)
        writer.name("brand")
        listOfBrandAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(31, "GeneratedJsonAdapter(Recommend)")
    }
}
