/*
 * Converts Payout to and from a JSON object with eight keys. fromJson gathers values into nullable
 * locals as keys arrive in any order and builds the Payout only after the object closes, so all
 * eight keys are required and non-null. Payout's payoutType, title and depositInfo are computed by
 * its constructor and are not read from JSON. toJson writes the eight constructor fields in a
 * fixed order and leaves those derived properties out.
 */
package com.ralverex.popchillapp.data.models.payment

import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayoutJsonAdapter(
    moshi: Moshi,
): JsonAdapter<Payout>() {
    /**
     * selectName returns positions in this list, which the when branches in fromJson match; for
     * example, order_count is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "currency", "order_count", "settle_time", "deposit_time", "amount", "desc")

    /**
     * This adapter is shared by id, order_count and amount, and a JSON number that does not fit an
     * Int makes reading fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * This adapter is shared by all five String fields, and the name argument labels only type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Payout {
        var id: Int? = null
        var type: String? = null
        var currency: String? = null
        var orderCount: Int? = null
        var settleTime: String? = null
        var depositTime: String? = null
        var amount: Int? = null
        var desc: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A key repeated in the input is read again, and the later value wins.
            when (reader.selectName(options)) {
                // A JSON null for a present key throws unexpectedNull immediately and is not
                // treated as absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> orderCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderCount", "order_count", reader)
                4 -> settleTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settleTime", "settle_time", reader)
                5 -> depositTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositTime", "deposit_time", reader)
                6 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                7 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
                -1 -> {
                    // Unknown keys (index -1) are dropped along with their values so the loop can
                    // continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Checks run in argument order, so when several keys are missing the error names the first
        // of them, for example id before type.
        return Payout(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            orderCount = orderCount ?: throw Util.missingProperty("orderCount", "order_count", reader),
            settleTime = settleTime ?: throw Util.missingProperty("settleTime", "settle_time", reader),
            depositTime = depositTime ?: throw Util.missingProperty("depositTime", "deposit_time", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Payout?) {
        // Null is rejected rather than written, and nullSafe() is the way to emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("order_count")
        intAdapter.toJson(writer, value_.orderCount)
        writer.name("settle_time")
        stringAdapter.toJson(writer, value_.settleTime)
        writer.name("deposit_time")
        stringAdapter.toJson(writer, value_.depositTime)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }

    /**
     * 28 equals the character count of the literal.
     */
    override fun toString(): String = FormatStrings.build(28, "GeneratedJsonAdapter(Payout)")
}
