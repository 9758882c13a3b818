package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9

class PasswordResetErrorJsonAdapter(moshi: npc) : tz9<PasswordResetError>() {
    private val options: l2a.a = l2a.a.a("password", "verification_code")

    /**
     * This adapter is nullable, so unlike the other models a null value is stored instead of
     * throwing.
     */
    private val nullableListOfStringAdapter: tz9<List<String>?> =
            moshi.c<List<String>?>(sbl.d(List::class.java, String::class.java),
            emptySet(), "passwordError")

    /**
     * 40 = 21 characters of prefix, 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PasswordResetError").append(')')
    }

    override fun fromJson(reader: l2a): PasswordResetError {
        var passwordError: List<String>? = null
        var verificationCodeError: List<String>? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    passwordError = nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    verificationCodeError = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // There is no required check: an object with neither key yields both fields null.
        return PasswordResetError(
                passwordError = passwordError,
                verificationCodeError = verificationCodeError
        )
    }

    override fun toJson(writer: j3a, value_: PasswordResetError?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.p("password")
        // Both keys are passed on every call, even when the list is null.
        nullableListOfStringAdapter.toJson(writer, value_.passwordError)
        writer.p("verification_code")
        nullableListOfStringAdapter.toJson(writer, value_.verificationCodeError)
        writer.m()
    }
}
