/*
 * Converts PaymentDetail to and from a JSON object with a string "type" and integer "amount" and
 * "status". fromJson reads keys in any order into nullable locals, dispatching on the index from
 * options, and skips unknown keys. After the object closes, it builds PaymentDetail only if all
 * three keys were present. toJson writes the three keys in that same order.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for PaymentDetail
 */
class PaymentDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDetail>() {

    /**
     * The index of each name must match the when branches in fromJson: 0 is type, 1 is amount, 2
     * is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "amount",
        "status"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * One int adapter serves both amount and status. It reads through the reader's int parsing, so
     * a fractional value like 12.5, or a number beyond the Int range, is rejected rather than
     * rounded or truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * Adapter from json to payment detail
     */
    override fun fromJson(reader: JsonReader): PaymentDetail {
        reader.beginObject()
        var type: String? = null
        var amount: Int? = null
        var status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader
                )
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"card","amount":100} the loop succeeds, but status is still null here, so
        // missingProperty reports it.
        return PaymentDetail(
            type ?: throw Util.missingProperty("type", "type", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Adapter to json from payment detail
     */
    override fun toJson(writer: JsonWriter, value_: PaymentDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetail)"
}
