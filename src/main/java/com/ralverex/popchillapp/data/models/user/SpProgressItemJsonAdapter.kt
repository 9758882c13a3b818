/*
 * Converts SpProgressItem to and from JSON with Moshi. fromJson walks the object, dispatches each
 * recognised key by its index in options to a Long, String or Int adapter, and checks that each of
 * the five required keys arrived non-null before calling the constructor. That constructor call
 * also computes the item's derived date values, so malformed confirmed_at text still produces an
 * item. toJson writes only the five constructor fields, in a fixed order. The adapters are created
 * once from the supplied Moshi and reused on every call.
 */
package com.ralverex.popchillapp.data.models.user

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpProgressItemJsonAdapter(moshi: Moshi) : JsonAdapter<SpProgressItem>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson; adding or moving a name means
     * updating both places together.
     */
    private val options = JsonReader.Options.of("order_no", "currency",
            "amount", "title", "confirmed_at")

    /**
     * order_no is read as Long, so values beyond Int range still parse.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(),
            "orderNo")

    /**
     * This single String adapter reads currency, title and confirmed_at.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "currency")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
            "amount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpProgressItem {
        var orderNo: Long? = null
        var currency: String? = null
        var amount: Int? = null
        var title: String? = null
        var confirmedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key yields -1 and is left unconsumed, which the -1 branch handles by
            // skipping its name and value.
            when (reader.selectName(options)) {
                0 -> orderNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
                        "order_no", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> confirmedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmedAt", "confirmed_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required key missing from the object throws here; an explicit null has already
        // failed inside the loop.
        return SpProgressItem(
                orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                confirmedAt = confirmedAt ?: throw Util.missingProperty("confirmedAt",
                        "confirmed_at", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SpProgressItem?) {
        // Null values are rejected; nullable output requires wrapping with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_no")
        longAdapter.toJson(writer, value.orderNo)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("amount")
        intAdapter.toJson(writer, value.amount)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        // The original confirmed_at text is written back unchanged, not the derived date.
        writer.name("confirmed_at")
        stringAdapter.toJson(writer, value.confirmedAt)

        writer.endObject()
    }

    /**
     * Capacity 36 equals 21 prefix characters plus 14 for SpProgressItem plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SpProgressItem").append(')')
    }
}
