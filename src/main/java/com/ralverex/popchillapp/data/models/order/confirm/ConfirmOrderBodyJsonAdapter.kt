/*
 * Converts ConfirmOrderBody to and from JSON with Moshi, delegating the order_no, sender and
 * session_id values to Long, Sender and Int adapters looked up from the Moshi instance. fromJson
 * collects each field into a nullable local while scanning keys in any order and skipping unknown
 * ones. Once the object is closed it builds the body, throwing if any field was absent. toJson
 * writes the three keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.order.confirm

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfirmOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmOrderBody>() {
    /**
     * selectName maps these names to 0, 1 and 2 in this order, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_no", "sender", "session_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "orderNo")

    /**
     * Nested sender objects go through whatever Sender adapter Moshi resolves, so the rules of
     * SenderJsonAdapter apply inside this body.
     */
    private val senderAdapter: JsonAdapter<Sender> = moshi.adapter<Sender>(Sender::class.java,
            emptySet(), "sender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "sessionId")

    override fun toString(): String =
            FormatStrings.build(38, "GeneratedJsonAdapter(ConfirmOrderBody)")

    override fun fromJson(reader: JsonReader): ConfirmOrderBody {
        reader.beginObject()
        var orderNo: Long? = null
        var sender: Sender? = null
        var sessionId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderNo = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderNo", "order_no", reader)
                // The sender object itself may not be JSON null, even though its own name and
                // phone fields may be null.
                1 -> sender = senderAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sender", "sender", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> sessionId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sessionId", "session_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing field is
        // reported only after the whole object has been read.
        reader.endObject()
        // For example, {"order_no":7,"session_id":3} throws a missing-property error for sender,
        // because that local is still null.
        return ConfirmOrderBody(
                orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmOrderBody?) {
        // The null check comes first because a null value has no fields to write; if the fail call
        // returns, the method stops without writing.
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("order_no")
        longAdapter.toJson(writer, value_.orderNo)
        writer.name("sender")
        senderAdapter.toJson(writer, value_.sender)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
