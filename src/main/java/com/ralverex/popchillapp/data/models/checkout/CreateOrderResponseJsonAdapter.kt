/*
 * Converts CreateOrderResponse to and from JSON by hand. fromJson walks the object's keys and
 * matches each against options, then passes the value to a typed adapter built once in the
 * constructor. status and no are required; payment may be absent or null. toJson writes the same
 * three keys in a fixed order and always includes payment, even when it is null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateOrderResponse>() {
    /**
     * The key order here sets the indices 0, 1 and 2 that selectName returns and the when branches
     * rely on, so reordering one without the other would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "no", "payment")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "status")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "orderNo")
    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter<Payment?>(Payment::class.java, emptySet(), "payment")
    override fun fromJson(reader: JsonReader): CreateOrderResponse {
        var status: Int? = null
        var orderNo: Long? = null
        var payment: Payment? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader)
                    // An explicit JSON null for status fails right away, while a missing key is
                    // caught only after the loop.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                1 -> {
                    orderNo = longAdapter.fromJson(reader)
                    if (orderNo == null) {
                        throw Util.unexpectedNull("orderNo", "no", reader)
                    }
                }
                // payment needs no null check, because a JSON null and an absent key both leave it
                // null.
                2 -> payment = nullablePaymentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins. A required key that never appeared throws
        // missingProperty here.
        return CreateOrderResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            orderNo = orderNo ?: throw Util.missingProperty("orderNo", "no", reader),
            payment = payment
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("no")
        longAdapter.toJson(writer, value_.orderNo)
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value_.payment)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(CreateOrderResponse): 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CreateOrderResponse")
        append(')')
    }
}
