/*
 * Converts ReportProductBody to and from a JSON object with keys product_no,
 * product_report_reason_id and session_id. Values are read and written through one long adapter
 * and one int adapter obtained from the given Moshi at construction, and the int adapter serves
 * both integer keys. fromJson gathers each key into a nullable local in any order and skips keys
 * it does not know. It builds the body only once every key has been found.
 */
package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ReportProductBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportProductBody>() {
    private val options =
        JsonReader.Options.of("product_no", "product_report_reason_id", "session_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "productNo")

    /**
     * Fetched under the field name reasonId, but also used for session_id, since both properties
     * are plain Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "reasonId")

    override fun fromJson(reader: JsonReader): ReportProductBody {
        var productNo: Long? = null
        var reasonId: Int? = null
        var sessionId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes mirror the options list: 0 is product_no, 1 is product_report_reason_id, 2
            // is session_id and -1 is anything else.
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
                1 -> reasonId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reasonId",
                        "product_report_reason_id",
                        reader
                    )
                2 -> sessionId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionId",
                        "session_id",
                        reader
                    )
            }
        }
        reader.endObject()
        // Checked in property order, so a body lacking both the reason and session keys reports
        // product_report_reason_id first.
        return ReportProductBody(
            productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
            reasonId = reasonId ?: throw Util.missingProperty(
                "reasonId",
                "product_report_reason_id",
                reader
            ),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportProductBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Output order is product_no, product_report_reason_id, session_id, for example
        // {"product_no":9,"product_report_reason_id":2,"session_id":4}.
        writer.beginObject()
        writer.name("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("product_report_reason_id")
        intAdapter.toJson(writer, value_.reasonId)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(39, "GeneratedJsonAdapter(ReportProductBody)")
    }
}
