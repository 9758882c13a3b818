package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class LikeProductBodyJsonAdapter(moshi: npc) : tz9<LikeProductBody>() {
    /**
     * Position matters: "product_no" is branch 0 and "action" is branch 1.
     */
    private val options =
        l2a.a.a("product_no", "action")

    private val longAdapter: tz9<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, nb6.a, "productNo")

    private val booleanAdapter: tz9<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, nb6.a, "follow")

    override fun fromJson(reader: l2a): LikeProductBody {
        var productNo: Long? = null
        var follow: Boolean? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> productNo = longAdapter.fromJson(reader)
                    ?: throw zwl.l("productNo", "product_no", reader)
                // A null for "action" throws rather than falling back to false.
                1 -> follow = booleanAdapter.fromJson(reader)
                    ?: throw zwl.l("follow", "action", reader)
            }
        }
        reader.l()
        // Both keys must appear; a missing one throws naming property and key.
        return LikeProductBody(
            productNo = productNo ?: throw zwl.g("productNo", "product_no", reader),
            follow = follow ?: throw zwl.g("follow", "action", reader)
        )
    }

    override fun toJson(writer: j3a, value_: LikeProductBody?) {
        // A null value writes nothing; the message asks callers to wrap with .nullSafe().
        if (value_ == null) {
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.d()
        writer.p("product_no")
        longAdapter.toJson(writer, value_.productNo)
        writer.p("action")
        booleanAdapter.toJson(writer, value_.follow)
        writer.m()
    }

    override fun toString(): String {
        // 37 equals the length of the string beside it.
        return FormatStrings.a(37, "GeneratedJsonAdapter(LikeProductBody)")
    }
}
