/*
 * Reads and writes a NewOrderStatus as a JSON object with Moshi. Three keys are required and read
 * with a non-null Boolean adapter, while complete and await_receipt use a boxed adapter and may be
 * null or absent. fromJson accepts the keys in any order and checks the required ones after the
 * object closes. toJson writes all five keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.user

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewOrderStatusJsonAdapter(
    moshi: Moshi
): JsonAdapter<NewOrderStatus>() {
    /**
     * A name's index in this list is its branch number in fromJson; for example, await_receipt
     * returns 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("to_be_shipped", "verify", "complete",
            "await_receipt", "all")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "toBeShipped")
    /**
     * Uses the boxed Boolean type so that a JSON null reads as null instead of failing, which is
     * what allows complete and await_receipt to stay unset.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "complete")

    override fun fromJson(reader: JsonReader): NewOrderStatus {
        reader.beginObject();

        var toBeShipped: Boolean? = null
        var verify: Boolean? = null
        var complete: Boolean? = null
        var awaitReceipt: Boolean? = null
        var all: Boolean? = null

        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                toBeShipped = booleanAdapter.fromJson(reader)
                if (toBeShipped == null) {
                    throw Util.unexpectedNull("toBeShipped", "to_be_shipped", reader)
                }
            }
            1 -> {
                verify = booleanAdapter.fromJson(reader)
                if (verify == null){
                    throw Util.unexpectedNull("verify", "verify", reader)
                }
            }
            2 -> {
                // There is no null check here: an explicit null and an absent key both leave
                // complete as null, so the two cases cannot be told apart after parsing.
                complete = nullableBooleanAdapter.fromJson(reader)
            }
            3 -> {
                awaitReceipt = nullableBooleanAdapter.fromJson(reader)
            }
            4 -> {
                all = booleanAdapter.fromJson(reader)
                if (all == null) {
                    throw Util.unexpectedNull("all", "all", reader)
                }
            }
        }
        }

        reader.endObject()

        // Only the three non-nullable fields are checked. For example,
        // {"to_be_shipped":true,"verify":false,"all":true} parses with complete and awaitReceipt
        // both null.
        if (toBeShipped == null) {
            throw Util.missingProperty("toBeShipped", "to_be_shipped", reader)
        }
        if (verify == null){
            throw Util.missingProperty("verify", "verify", reader)
        }
        if (all == null) {
            throw Util.missingProperty("all", "all", reader)
        }

        return NewOrderStatus(toBeShipped, verify, complete, awaitReceipt, all)
    }

    override fun toJson(writer: JsonWriter, value_: NewOrderStatus?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("to_be_shipped")
        booleanAdapter.toJson(writer, value_.toBeShipped)
        writer.name("verify")
        booleanAdapter.toJson(writer, value_.verify)
        writer.name("complete")
        // A null here becomes a JSON null, which Moshi's writer drops together with its name
        // unless the writer is set to serialize nulls.
        nullableBooleanAdapter.toJson(writer, value_.complete)
        writer.name("await_receipt")
        nullableBooleanAdapter.toJson(writer, value_.awaitReceipt)
        writer.name("all")
        booleanAdapter.toJson(writer, value_.all)
        writer.endObject()
    }

    override fun toString(): String =
        FormatStrings.build(36, "GeneratedJsonAdapter(NewOrderStatus)")
}
