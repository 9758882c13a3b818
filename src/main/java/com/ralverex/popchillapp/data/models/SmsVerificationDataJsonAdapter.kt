package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Reads and writes SmsVerificationData under the JSON keys "countdown" and "phone", which differ
 * from the property names.
 */
class SmsVerificationDataJsonAdapter(
    moshi: npc
) : tz9<SmsVerificationData>() {
    private val options: l2a.a =
        l2a.a.a("countdown", "phone")

    private val intAdapter: tz9<Int> = moshi.c(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "countDown"
    )

    private val nullableStringAdapter: tz9<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "phoneNumber"
    )

    /**
     * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("SmsVerificationData")
        append(')')
    }

    override fun fromJson(reader: l2a): SmsVerificationData {
        var countDown: Int? = null
        var phoneNumber: String? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
                // A JSON null for countdown throws at once, because countDown is a non-null Int.
                0 -> countDown = intAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "countDown",
                        "countdown",
                        reader
                    )
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.l()
        // A null countDown here means the key never appeared, since an explicit null already
        // threw; phoneNumber may stay null.
        return SmsVerificationData(
            countDown = countDown ?: throw zwl.g("countDown", "countdown",
                reader),
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: j3a, value_: SmsVerificationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("countdown")
        intAdapter.toJson(writer, value_.countDown)
        writer.p("phone")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.m()
    }
}
