/*
 * Converts CelebrityProductsContent to and from a JSON object with the keys no, display_name,
 * image and price. Construction looks up one adapter per value type from the given Moshi. fromJson
 * walks the object's keys and dispatches on the index that selectName returns from options. It
 * keeps each value in a nullable local and builds the object only once all four keys have been
 * seen. toJson writes the four keys in a fixed order through the same adapters.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CelebrityProductsContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CelebrityProductsContent>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("no", "display_name", "image", "price")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "productNo")

    /**
     * One String adapter serves both displayName and imageUrl; the last argument only labels the
     * lookup in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): CelebrityProductsContent? {
        // Each local stays null until its key appears, and a repeated key simply overwrites the
        // earlier value.
        var productNo: Long? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var price: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null fails here with unexpectedNull, while an
                // absent key fails later with missingProperty.
                0 -> productNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productNo", "no", reader
                )
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName", "display_name", reader
                )
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "image", reader
                )
                3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after endObject, so a missing key is reported only after the whole object has
        // been consumed.
        return CelebrityProductsContent(
            productNo = productNo ?: throw Util.missingProperty(
                "productNo", "no", reader
            ),
            displayName = displayName ?: throw Util.missingProperty(
                "displayName", "display_name", reader
            ),
            imageUrl = imageUrl ?: throw Util.missingProperty(
                "imageUrl", "image", reader
            ),
            price = price ?: throw Util.missingProperty(
                "price", "price", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CelebrityProductsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("no")
        longAdapter.toJson(writer, value_.productNo)

        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("price")
        intAdapter.toJson(writer, value_.price)

        writer.endObject()
    }

    /**
     * The capacity of 46 is exactly the length of the label built below: 20 + 1 + 24 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("CelebrityProductsContent")
            append(')')
        }
    }
}
