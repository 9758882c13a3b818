/*
 * Maps ShareProductBody to a JSON object with the keys product_no, session_id and num, using one
 * Long adapter and a single Int adapter shared by both integer fields. fromJson accepts the keys
 * in any order and ignores unknown ones. It rejects an explicit null or an absent key with a Moshi
 * data exception. toJson writes all three keys in the order product_no, session_id, num.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareProductBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ShareProductBody>() {

    private val options = JsonReader.Options.of("product_no", "session_id", "num")
    private val productNoAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "productNo")
    /**
     * Reused for both sessionId and claps, since both are plain Int values.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): ShareProductBody {
        var productNo: Long? = null
        var sessionId: Int? = null
        var claps: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"num":3,"product_no":7,"session_id":5} hits branches 2, 0 and 1 in
            // turn and yields ShareProductBody(7, 5, 3).
            when (reader.selectName(options)) {
                0 -> productNo = productNoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("productNo", "product_no", reader)
                1 -> sessionId = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sessionId", "session_id", reader)
                2 -> claps = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("claps", "num", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only here, after the whole object has been read, so a missing key is
        // reported with the reader already past the end of the object.
        return ShareProductBody(
            productNo = productNo ?: throw com.squareup.moshi.internal.Util.missingProperty("productNo", "product_no", reader),
            sessionId = sessionId ?: throw com.squareup.moshi.internal.Util.missingProperty("sessionId", "session_id", reader),
            claps = claps ?: throw com.squareup.moshi.internal.Util.missingProperty("claps", "num", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareProductBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_no")
        productNoAdapter.toJson(writer, value_.productNo)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("num")
        intAdapter.toJson(writer, value_.claps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareProductBody)"
}
