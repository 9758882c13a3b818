package com.ralverex.popchillapp.data.models.payment

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Generated JSON adapter for PaymentApplicationBody
 */
class PaymentApplicationBodyJsonAdapter(
    moshi: npc,
) : tz9<PaymentApplicationBody>() {

    /**
     * The JSON key is "provider" but the property is providerCode. Index 0 is the only branch that
     * sets it.
     */
    private val options: l2a.a = l2a.a.a("provider")

    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "providerCode")

    /**
     * Adapter from json to payment application body
     */
    override fun fromJson(reader: l2a): PaymentApplicationBody {
        reader.d()
        var providerCode: String? = null
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> providerCode = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("providerCode", "provider", reader)
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // A missing "provider" key throws here, and an explicit null throws in the loop, so a
        // returned body always has a providerCode.
        return PaymentApplicationBody(
            providerCode ?: throw zwl.g(
                "providerCode", "provider", reader
            )
        )
    }

    /**
     * Adapter to json from payment application body
     */
    override fun toJson(writer: j3a, value_: PaymentApplicationBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("provider")
        stringAdapter.toJson(writer, value_.providerCode)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentApplicationBody)"
}
