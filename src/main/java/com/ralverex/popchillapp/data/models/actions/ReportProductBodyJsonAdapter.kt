package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class ReportProductBodyJsonAdapter(moshi: npc) : tz9<ReportProductBody>() {
    /**
     * Order fixes the branch indices: 0 product_no, 1 product_report_reason_id, 2 session_id.
     */
    private val options =
        l2a.a.a("product_no", "product_report_reason_id", "session_id")

    private val longAdapter: tz9<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, nb6.a, "productNo")

    /**
     * One Int adapter serves both reasonId and sessionId, though it is created under the name
     * "reasonId".
     */
    private val intAdapter: tz9<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, nb6.a, "reasonId")

    override fun fromJson(reader: l2a): ReportProductBody {
        var productNo: Long? = null
        var reasonId: Int? = null
        var sessionId: Int? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> productNo =
                    longAdapter.fromJson(reader) ?: throw zwl.l(
                        "productNo",
                        "product_no",
                        reader
                    )
                1 -> reasonId =
                    intAdapter.fromJson(reader) ?: throw zwl.l(
                        "reasonId",
                        "product_report_reason_id",
                        reader
                    )
                // The shared Int adapter reads this field too; a null here throws naming
                // sessionId.
                2 -> sessionId =
                    intAdapter.fromJson(reader) ?: throw zwl.l(
                        "sessionId",
                        "session_id",
                        reader
                    )
            }
        }
        reader.l()
        // All three keys are required; a missing one throws with its property and JSON key.
        return ReportProductBody(
            productNo = productNo ?: throw zwl.g("productNo", "product_no", reader),
            reasonId = reasonId ?: throw zwl.g(
                "reasonId",
                "product_report_reason_id",
                reader
            ),
            sessionId = sessionId ?: throw zwl.g("sessionId", "session_id", reader)
        )
    }

    override fun toJson(writer: j3a, value_: ReportProductBody?) {
        if (value_ == null) {
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in the same fixed order as options.
        writer.d()
        writer.p("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.p("product_report_reason_id")
        intAdapter.toJson(writer, value_.reasonId)
        writer.p("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.m()
    }

    override fun toString(): String {
        // 39 equals the length of "GeneratedJsonAdapter(ReportProductBody)".
        return FormatStrings.a(39, "GeneratedJsonAdapter(ReportProductBody)")
    }
}
