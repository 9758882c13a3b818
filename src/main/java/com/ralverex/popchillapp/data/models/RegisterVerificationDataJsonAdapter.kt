/*
 * Converts RegisterVerificationData to and from a JSON object for Moshi. fromJson reads the object
 * once and matches each key against a fixed options table. It keeps values in local variables,
 * then checks that every required property arrived before building the data class. toJson writes
 * all nine keys in a fixed order using the same three cached delegate adapters. These adapters are
 * created once in the constructor, so one instance can be reused for many reads and writes.
 */
package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterVerificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterVerificationData>() {

    /**
     * selectName returns the position of a key in this list, so the when branches below depend on
     * this order; adding or moving a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token_type", "expires_in", "access_token", "refresh_token", "next", "user_id", "session_id", "access_token_expires", "refresh_token_expires")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresIn")
    /**
     * javaObjectType requests the boxed Integer adapter, which reads a JSON null as null, so only
     * the two expiry fields accept null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "accessTokenExpires")

    /**
     * A required key that is present with a JSON null fails at once with unexpectedNull, while a
     * required key that never appears fails only after the whole object is read. The two expiry
     * fields end up null whether their keys are absent or null. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): RegisterVerificationData {
        var tokenType: String? = null
        var expiresIn: Int? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var next: String? = null
        var userId: Int? = null
        var sessionId: Int? = null
        var accessTokenExpires: Int? = null
        var refreshTokenExpires: Int? = null

        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                     // Unknown name: skip it and its value
                     reader.skipName()
                     reader.skipValue()
                 } 
                 0 -> {
                     tokenType = stringAdapter.fromJson(reader)
                     if (tokenType == null) {
                          throw Util.unexpectedNull("tokenType",  "token_type",reader)
                     }
                 } 
                 1 -> {
                     expiresIn = intAdapter.fromJson(reader)
                     if (expiresIn == null) {
                          throw Util.unexpectedNull("expiresIn",  "expires_in",reader)
                     }
                 } 
                 2 -> {
                     accessToken = stringAdapter.fromJson(reader)
                     if (accessToken == null) {
                          throw Util.unexpectedNull("accessToken",  "access_token",reader)
                     }
                 } 
                 3 -> {
                     refreshToken = stringAdapter.fromJson(reader)
                     if (refreshToken == null) {
                          throw Util.unexpectedNull("refreshToken",  "refresh_token",reader)
                     }
                 } 
                 4 -> {
                     next = stringAdapter.fromJson(reader)
                     if (next == null) {
                          throw Util.unexpectedNull("next",  "next",reader)
                     }
                 } 
                 5 -> {
                     userId = intAdapter.fromJson(reader)
                     if (userId == null) {
                          throw Util.unexpectedNull("userId",  "user_id",reader)
                     }
                 } 
                 6 -> {
                     sessionId = intAdapter.fromJson(reader)
                     if (sessionId == null) {
                          throw Util.unexpectedNull("sessionId",  "session_id",reader)
                     }
                 } 
                 7 -> {
                     accessTokenExpires = nullableIntAdapter.fromJson(reader)
                 } 
                 8 -> {
                     refreshTokenExpires = nullableIntAdapter.fromJson(reader)
                 } 
                else -> {}
            }
        }        
        // endObject runs before the missing-property checks, so a missing field is reported only
        // after the reader has moved past the closing brace.
        reader.endObject()
        
        // Checks run in constructor order, so the first missing field is the one reported: if both
        // token_type and next are absent, the error names tokenType.
        if (tokenType == null) {
            throw Util.missingProperty("tokenType", "token_type", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        if (next == null) {
            throw Util.missingProperty("next", "next", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "session_id", reader)
        }

        return RegisterVerificationData(
            tokenType = tokenType,
            expiresIn = expiresIn,
            accessToken = accessToken,
            refreshToken = refreshToken,
            next = next,
            userId = userId,
            sessionId = sessionId,
            accessTokenExpires = accessTokenExpires,
            refreshTokenExpires = refreshTokenExpires
        )
    }
    
    /**
     * value_ is nullable as the JsonAdapter signature requires; a null value is rejected before
     * beginObject, so nothing is written for it.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterVerificationData?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        
        // Whether a null expiry produces an explicit null or drops the key depends on the writer's
        // serializeNulls setting.
        writer.name("access_token_expires")
        nullableIntAdapter.toJson(writer, value_.accessTokenExpires)
        
        writer.name("refresh_token_expires")
        nullableIntAdapter.toJson(writer, value_.refreshTokenExpires)
        
        writer.endObject()

    }

    override fun toString(): String {
        // 46 equals the character count of the literal that follows.
        return  FormatStrings.build(46, "GeneratedJsonAdapter(RegisterVerificationData)")
    }
}
