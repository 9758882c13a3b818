package com.ralverex.popchillapp.data.models.payment

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Generated JSON adapter for PaymentDetail
 */
class PaymentDetailJsonAdapter(
    moshi: npc,
) : tz9<PaymentDetail>() {

    /**
     * Indices follow this order: "type" is 0, "amount" is 1, "status" is 2. The when branches
     * depend on it.
     */
    private val options: l2a.a = l2a.a.a(
        "type",
        "amount",
        "status"
    )

    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "type")

    /**
     * amount and status share this Int adapter.
     */
    private val intAdapter: tz9<Int> =
        moshi.c(Int::class.java, emptySet(), "amount")

    /**
     * Adapter from json to payment detail
     */
    override fun fromJson(reader: l2a): PaymentDetail {
        reader.d()
        var type: String? = null
        // Nullable holders let a missing number be told apart from a real 0. A 0 in the input is
        // kept; only an absent key or null throws.
        var amount: Int? = null
        var status: Int? = null
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("type", "type", reader)
                1 -> amount = intAdapter.fromJson(reader) ?: throw zwl.l(
                    "amount", "amount", reader
                )
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw zwl.l("status", "status", reader)
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // Arguments are checked in order, so when several keys are missing, the error names the
        // first of type, amount and status.
        return PaymentDetail(
            type ?: throw zwl.g("type", "type", reader),
            amount ?: throw zwl.g("amount", "amount", reader),
            status ?: throw zwl.g("status", "status", reader)
        )
    }

    /**
     * Adapter to json from payment detail
     */
    override fun toJson(writer: j3a, value_: PaymentDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("type")
        stringAdapter.toJson(writer, value_.type)
        writer.p("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.p("status")
        intAdapter.toJson(writer, value_.status)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetail)"
}
