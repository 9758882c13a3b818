/*
 * Converts LikeProductBody to and from a JSON object with keys product_no and action, where action
 * maps to the follow property. A long adapter and a boolean adapter are looked up once from the
 * given Moshi and used in both directions. fromJson accepts unknown keys and any key order, but
 * both known keys must be present and non-null.
 */
package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class LikeProductBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LikeProductBody>() {
    private val options =
        JsonReader.Options.of("product_no", "action")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "productNo")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "follow")

    override fun fromJson(reader: JsonReader): LikeProductBody {
        var productNo: Long? = null
        var follow: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is product_no and 1 is action. For example,
            // {"product_no":12,"action":false,"extra":[1]} skips the array and gives productNo 12
            // and follow false.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productNo = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productNo", "product_no", reader)
                1 -> follow = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("follow", "action", reader)
            }
        }
        reader.endObject()
        return LikeProductBody(
            productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
            follow = follow ?: throw Util.missingProperty("follow", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeProductBody?) {
        // Nothing is written for a null value. Callers with nullable values must wrap this adapter
        // with nullSafe(), as the message states.
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("action")
        booleanAdapter.toJson(writer, value_.follow)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(37, "GeneratedJsonAdapter(LikeProductBody)")
    }
}
