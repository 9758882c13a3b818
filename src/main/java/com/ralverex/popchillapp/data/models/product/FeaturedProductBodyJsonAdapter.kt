/*
 * Reads and writes FeaturedProductBody as a JSON object with the keys product_no and is_force.
 * fromJson stores each known key's value in a nullable local and skips unknown keys. After
 * endObject it builds the body, throwing missingProperty for any absent key. toJson writes both
 * keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturedProductBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedProductBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_no",
        "is_force"
    )

    /**
     * These adapters come from the primitive long and boolean types, so they work with unboxed
     * values. javaPrimitiveType is never null for these types, so the !! assertion holds.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "productNo")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isForce")

    override fun fromJson(reader: JsonReader): FeaturedProductBody {
        reader.beginObject()
        var productNo: Long? = null
        var isForce: Boolean? = null
        
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is product_no, 1 is is_force, and -1 is any
            // other key, whose value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productNo = longAdapter.fromJson(reader)
                    // Turns a null result into an error that names both the Kotlin property and
                    // its JSON key.
                    if (productNo == null) {
                        throw Util.unexpectedNull("productNo", "product_no", reader)
                    }
                }
                1 -> {
                    isForce = booleanAdapter.fromJson(reader)
                    if (isForce == null) {
                        throw Util.unexpectedNull("isForce", "is_force", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        return FeaturedProductBody(
            productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
            isForce = isForce ?: throw Util.missingProperty("isForce", "is_force", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedProductBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("is_force")
        booleanAdapter.toJson(writer, value_.isForce)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedProductBody)"
    }
}
