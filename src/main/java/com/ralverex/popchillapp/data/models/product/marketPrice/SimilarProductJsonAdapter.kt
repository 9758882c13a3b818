/*
 * Reads and writes SimilarProduct JSON using Moshi's streaming API. fromJson collects each
 * recognised key into a local nullable slot, then checks that every required field was present
 * before it constructs the product. toJson emits the six keys in a fixed order. The child adapters
 * for String, Int and nullable Int come from the Moshi instance passed in, and the String adapter
 * serves four fields.
 */
package com.ralverex.popchillapp.data.models.product.marketPrice

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SimilarProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimilarProduct>() {
    /**
     * Option positions match the when branches below, e.g. "status" returns 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "price",
        "status", "sold_out_date", "condition")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    /**
     * Uses the primitive int type for the required price, kept separate from the boxed adapter
     * used for soldOutDate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "soldOutDate")

    override fun fromJson(reader: JsonReader): SimilarProduct {
        // Every local starts as null, so at construction time a missing key can be told apart from
        // a present one.
        var title: String? = null
        var imageUrl: String? = null
        var price: Int? = null
        var status: String? = null
        var soldOutDate: Int? = null
        var condition: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // The error names both the Kotlin property imageUrl and the JSON key image,
                    // because the two differ.
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                }
                2 -> {
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    // Whether sold_out_date is null or absent, soldOutDate stays null and no error
                    // is raised.
                    soldOutDate = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition", "condition", reader)
                }
            }
        }
        reader.endObject()

        // Each required field throws a missing-property error naming it if its key never appeared;
        // a key seen twice keeps its last value.
        return SimilarProduct(title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            soldOutDate,
            condition ?: throw Util.missingProperty("condition", "condition", reader))
    }

    override fun toJson(writer: JsonWriter, value: SimilarProduct?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("sold_out_date")
        nullableIntAdapter.toJson(writer, value.soldOutDate)
        writer.name("condition")
        stringAdapter.toJson(writer, value.condition)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimilarProduct)"
    }
}
