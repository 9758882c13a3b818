package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class MarkProductSoldBodyJsonAdapter(moshi: npc) : tz9<MarkProductSoldBody>() {
    /**
     * Index 0 is "product_no" and index 1 "session_id"; the branches below depend on this order.
     */
    private val options =
        l2a.a.a("product_no", "session_id")

    private val longAdapter: tz9<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, nb6.a, "productNo")

    /**
     * Int has a primitive type, so the !! here never throws.
     */
    private val intAdapter: tz9<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, nb6.a, "sessionId")

    override fun fromJson(reader: l2a): MarkProductSoldBody {
        var productNo: Long? = null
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
                // A null session id throws instead of defaulting to zero.
                1 -> sessionId = intAdapter.fromJson(reader)
                    ?: throw zwl.l("sessionId", "session_id", reader)
            }
        }
        reader.l()
        // Both keys are required; a repeated key keeps its last value.
        return MarkProductSoldBody(
            productNo = productNo ?: throw zwl.g("productNo", "product_no", reader),
            sessionId = sessionId ?: throw zwl.g("sessionId", "session_id", reader)
        )
    }

    override fun toJson(writer: j3a, value_: MarkProductSoldBody?) {
        if (value_ == null) {
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.d()
        writer.p("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.p("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.m()
    }

    override fun toString(): String {
        // 41 is the length of the string passed with it.
        return FormatStrings.a(41, "GeneratedJsonAdapter(MarkProductSoldBody)")
    }
}
