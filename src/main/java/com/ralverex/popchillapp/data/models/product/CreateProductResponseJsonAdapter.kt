/*
 * Reads and writes CreateProductResponse as a JSON object with the single key no, mapped to
 * productNo through a primitive long adapter.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("no")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "productNo"
    )

    /**
     * Scans every key, keeping the value of no and skipping all others. An explicit null for no
     * throws unexpectedNull during the loop, while a missing no throws missingProperty only after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): CreateProductResponse {
        var productNo: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productNo = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productNo", "no", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateProductResponse(
            productNo = productNo ?: throw Util.missingProperty(
                "productNo",
                "no",
                reader
            )
        )
    }

    /**
     * Rejects a null value_ and always writes exactly one key, no.
     */
    override fun toJson(writer: JsonWriter, value_: CreateProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        longAdapter.toJson(writer,value_.productNo)
        writer.endObject()
    }

    /**
     * The capacity 43 is the result's exact length: 21 characters for the prefix, 21 for the class
     * name and one for the parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("CreateProductResponse").append(')') }
}
