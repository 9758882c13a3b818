/*
 * Converts CreateSbidBody to and from JSON with Moshi. The options table turns each JSON key into
 * an index, and fromJson branches on that index. Three delegate adapters, fetched once at
 * construction, read and write the individual values. The nullable keys accept either absence or
 * null. The two String keys reject both, each case with its own error.
 */
package com.ralverex.popchillapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//CodeGen: com.ralverex.popchillapp.data.CreateSbidBody
class CreateSbidBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSbidBody>() {

    /**
     * Key order fixes the indices 0 to 3 that the when in fromJson matches, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_session_id",
            "user_pseudo_id",
            "sb_transaction_id", "sb_country")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null reads as Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "userSessionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "userPseudoId")

    /**
     * One String adapter serves both required fields; the trailing name only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "sbTransactionId")

    override fun fromJson(reader: JsonReader): CreateSbidBody? {
        // Locals start null so that, after the loop, an absent required key can be told apart and
        // reported.
        var userSessionId: Long? = null
        var userPseudoId: String? = null
        var sbTransactionId: String? = null
        var sbCountry: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites an earlier value, so the last occurrence wins.
                0 -> userSessionId = nullableLongAdapter.fromJson(reader)
                1 -> userPseudoId = nullableStringAdapter.fromJson(reader)
                // An explicit null is rejected at once with unexpectedNull, before the object is
                // finished.
                2 -> sbTransactionId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sbTransactionId", "sb_transaction_id", reader)
                3 -> sbCountry = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sbCountry", "sb_country", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"sb_country":"c"}, missingProperty fails on sb_transaction_id. For
        // {"sb_transaction_id":"t","sb_country":"c"}, both ids come out null.
        return CreateSbidBody(
                userSessionId = userSessionId,
                userPseudoId = userPseudoId,
                sbTransactionId =
                sbTransactionId
                        ?: throw Util.missingProperty("sbTransactionId", "sb_transaction_id", reader),
                sbCountry = sbCountry ?: throw Util.missingProperty("sbCountry", "sb_country", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSbidBody?) {
        if (value_ == null) {
            // A null body is refused here; callers needing null output wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_session_id")
        // Null ids are written or dropped according to the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.userSessionId)
        writer.name("user_pseudo_id")
        nullableStringAdapter.toJson(writer, value_.userPseudoId)
        writer.name("sb_transaction_id")
        stringAdapter.toJson(writer, value_.sbTransactionId)
        writer.name("sb_country")
        stringAdapter.toJson(writer, value_.sbCountry)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly 21 characters of prefix, plus 14 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CreateSbidBody").append(')')
    }
}
