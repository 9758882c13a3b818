/*
 * Moshi adapter that reads and writes UpdateProductStatusBody as a two-key JSON object. fromJson
 * skips unknown keys and rejects a null for either field with unexpectedNull. After the object
 * ends, it rejects a missing key with missingProperty. toJson writes both keys in the same order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateProductStatusBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProductStatusBody>() {
    /**
     * selectName returns 0 for no and 1 for status, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "productNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    /**
     * Capacity 45 is the length of GeneratedJsonAdapter(UpdateProductStatusBody): 21 + 23 + 1.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("UpdateProductStatusBody").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateProductStatusBody {
        var productNo: Long? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productNo = longAdapter.fromJson(reader)
                    if (productNo == null) {
                        throw Util.unexpectedNull("productNo", "no", reader)
                    }
                }
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
            }
        }
        reader.endObject()
        // productNo is checked before status, so when both keys are absent the error names
        // productNo.
        return UpdateProductStatusBody(
            productNo = productNo ?: throw Util.missingProperty("productNo", "no", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateProductStatusBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
