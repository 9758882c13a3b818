/*
 * Reads and writes CreditCardResponse JSON without reflection. fromJson loops over the object's
 * keys, maps each to an index through options, and reads the value with an adapter created once
 * per Moshi instance. Only status is required; the other three fields may be absent or null.
 * toJson always writes all four keys in a fixed order and writes null for empty optional fields.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("no", "status", "confirm_deadline",
            "message")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "no")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "status")
    /**
     * One nullable String adapter serves both confirm_deadline and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "deadline")
    override fun fromJson(reader: JsonReader): CreditCardResponse {
        var no: Long? = null
        var status: Int? = null
        var deadline: String? = null
        var message: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // The boxed Long adapter lets no be null, so a JSON null is stored rather than
                // rejected.
                0 -> no = nullableLongAdapter.fromJson(reader)
                1 -> {
                    status = intAdapter.fromJson(reader)
                    // An explicit null for status throws at once, while a missing status key
                    // throws after the loop instead.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                2 -> deadline = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // deadline is the Kotlin name for the JSON key confirm_deadline, which index 2 above maps
        // to it.
        return CreditCardResponse(
            no = no,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            deadline = deadline,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableLongAdapter.toJson(writer, value_.no)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("confirm_deadline")
        nullableStringAdapter.toJson(writer, value_.deadline)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * Capacity 40 matches the length of GeneratedJsonAdapter(CreditCardResponse): 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(")
            append("CreditCardResponse")
            append(')')
        }
}
