/*
 * Converts OrderActionBody to and from a JSON object with Moshi, handing each field to a Long or
 * Int adapter taken from the Moshi instance given to the constructor. fromJson reads keys in any
 * order, skips unknown ones, and fails on a null or absent required field. toJson always writes
 * both keys, order_no first and then session_id.
 */
package com.ralverex.popchillapp.data.models.order.complete

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderActionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OrderActionBody>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so 0 means
     * order_no and 1 means session_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_no",
            "session_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "orderNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "sessionId")

    override fun toString(): String =
            FormatStrings.build(37, "GeneratedJsonAdapter(OrderActionBody)")

    override fun fromJson(reader: JsonReader): OrderActionBody {
        reader.beginObject()
        var orderNo: Long? = null
        var sessionId: Int? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws right away, before the object is finished, so
                // {"order_no":null} fails here rather than at construction.
                0 -> orderNo = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderNo", "order_no", reader)
                1 -> sessionId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sessionId", "session_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, which throws here; {"order_no":5} fails on
        // sessionId, while {"order_no":5,"x":1,"session_id":2} builds OrderActionBody(5, 2).
        return OrderActionBody(
                orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: OrderActionBody?) {
        // If the fail call returns, the early return makes sure nothing is written for a null
        // value.
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("order_no")
        longAdapter.toJson(writer, value_.orderNo)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
