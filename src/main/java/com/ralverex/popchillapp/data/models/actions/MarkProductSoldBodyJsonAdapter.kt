/*
 * Maps MarkProductSoldBody to and from a JSON object with keys product_no and session_id. The
 * options table and the long and int adapters are created once from the given Moshi and reused on
 * every call. fromJson scans keys into nullable locals and discards unknown ones, then after
 * endObject requires that both keys were seen. toJson emits both keys for any non-null body.
 */
package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class MarkProductSoldBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MarkProductSoldBody>() {
    private val options =
        JsonReader.Options.of("product_no", "session_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "productNo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): MarkProductSoldBody {
        var productNo: Long? = null
        var sessionId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with a null value gives unexpectedNull, while an absent key falls
            // through to missingProperty below. For example, {"session_id":3} fails there, and the
            // error names productNo.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productNo =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productNo",
                        "product_no",
                        reader
                    )
                1 -> sessionId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
            }
        }
        reader.endObject()
        return MarkProductSoldBody(
            productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkProductSoldBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writes product_no before session_id. For example, productNo 42 and sessionId 3 give
        // {"product_no":42,"session_id":3}.
        writer.beginObject()
        writer.name("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(41, "GeneratedJsonAdapter(MarkProductSoldBody)")
    }
}
