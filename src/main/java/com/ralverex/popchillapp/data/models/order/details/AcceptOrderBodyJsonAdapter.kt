/*
 * Converts AcceptOrderBody to and from a JSON object with Moshi, matching only the order_no key.
 * fromJson walks the object's names and hands the number to a Long adapter, skipping any other
 * name. toJson writes that one field and does not accept a null body.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AcceptOrderBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptOrderBody>() {
    /**
     * Index 0 from selectName stands for order_no, and every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_no")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "orderNo")

    override fun fromJson(reader: JsonReader): AcceptOrderBody {
        reader.beginObject()
        var orderNo_: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of leaving the field unset, and a repeated key
                // keeps its last value.
                0 -> orderNo_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo", "order_no", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If order_no never appeared this throws, so {} fails while {"order_no": 5} gives orderNo
        // 5.
        return AcceptOrderBody(
            orderNo_ ?: throw Util.missingProperty("orderNo", "order_no", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptOrderBody?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("order_no")
            longAdapter.toJson(writer, value_.orderNo)
            writer.endObject()
            return
        }
        Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = FormatStrings.build(37, "GeneratedJsonAdapter(AcceptOrderBody)")
}
