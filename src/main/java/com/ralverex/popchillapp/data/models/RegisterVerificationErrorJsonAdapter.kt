/*
 * Converts RegisterVerificationError to and from JSON for Moshi using one shared adapter for
 * List<String>. fromJson reads each known key into a local list and skips unknown keys, then
 * builds the object without any required-field checks. toJson writes the four keys back in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegisterVerificationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterVerificationError>() {

    /**
     * The when branches in fromJson use these positions, so 0 is phone and 3 is verification_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "seeduser_invite_code", "password", "verification_code")
    /**
     * Types.newParameterizedType builds the List<String> type so Moshi can resolve a collection
     * adapter; all four properties share it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phoneNoError")

    /**
     * Every property is optional: an empty object yields all four fields null, and a key given as
     * null is stored as null rather than rejected. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RegisterVerificationError {
        var phoneNoError: List<String>? = null
        var invitationCodeError: List<String>? = null
        var passwordError: List<String>? = null
        var verificationCodeError: List<String>? = null
        
        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNoError = nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    invitationCodeError = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    passwordError = nullableListOfStringAdapter.fromJson(reader)
                }
                3 -> {
                    verificationCodeError = nullableListOfStringAdapter.fromJson(reader)
                }
                else -> {}
            }
        }
        reader.endObject()
        
        return RegisterVerificationError(
            phoneNoError = phoneNoError,
            invitationCodeError = invitationCodeError,
            passwordError = passwordError,
            verificationCodeError = verificationCodeError
        )
    }
    
    /**
     * A null value is rejected before any output, so nothing is written for it.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterVerificationError?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("phone")
        nullableListOfStringAdapter.toJson(writer, value_.phoneNoError)
        
        writer.name("seeduser_invite_code")
        nullableListOfStringAdapter.toJson(writer, value_.invitationCodeError)
        
        writer.name("password")
        nullableListOfStringAdapter.toJson(writer, value_.passwordError)
        
        writer.name("verification_code")
        nullableListOfStringAdapter.toJson(writer, value_.verificationCodeError)

        writer.endObject()
    }

    override fun toString(): String {
        // 47 equals the character count of the literal that follows.
        return  FormatStrings.build(47, "GeneratedJsonAdapter(RegisterVerificationError)")
    }
}
