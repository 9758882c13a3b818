package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9

class SmsVerificationErrorJsonAdapter(
    moshi: npc
) : tz9<SmsVerificationError>() {
    private val options: l2a.a =
        l2a.a.a("phone", "seeduser_invite_code")

    /**
     * One adapter serves both fields because both are nullable List<String>.
     */
    private val nullableListOfStringAdapter: tz9<List<String>?> = moshi.c(
        sbl.d(
            List::class.java,
            String::class.java
        ), emptySet(), "phoneNoError"
    )

    /**
     * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SmsVerificationError")
        append(')')
    }

    override fun fromJson(reader: l2a): SmsVerificationError {
        var phoneNoError: List<String>? = null
        var invitationCodeError: List<String>? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
                0 -> phoneNoError = nullableListOfStringAdapter.fromJson(reader)
                1 -> invitationCodeError = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.l()
        // No field is required, so an empty JSON object yields an error with both lists null.
        return SmsVerificationError(
            phoneNoError = phoneNoError,
            invitationCodeError = invitationCodeError
        )
    }

    override fun toJson(writer: j3a, value_: SmsVerificationError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys written here must match those in options for the output to read back.
        writer.d()
        writer.p("phone")
        nullableListOfStringAdapter.toJson(writer, value_.phoneNoError)
        writer.p("seeduser_invite_code")
        nullableListOfStringAdapter.toJson(writer, value_.invitationCodeError)
        writer.m()
    }
}
