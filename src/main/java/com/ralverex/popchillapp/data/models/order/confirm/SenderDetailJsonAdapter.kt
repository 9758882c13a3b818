/*
 * Converts SenderDetail to and from JSON, reading only the sender key and passing its value to the
 * Sender adapter from Moshi. Unlike the order body adapters, it accepts an absent or null sender
 * and never throws for a missing field.
 */
package com.ralverex.popchillapp.data.models.order.confirm

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SenderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SenderDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sender")

    /**
     * The field is named nullable because fromJson keeps whatever this adapter returns, null
     * included, with no check.
     */
    private val nullableSenderAdapter: JsonAdapter<Sender> = moshi.adapter<Sender>(Sender::class.java,
            emptySet(), "sender")

    override fun toString(): String = FormatStrings.build(34, "GeneratedJsonAdapter(SenderDetail)")

    override fun fromJson(reader: JsonReader): SenderDetail {
        reader.beginObject()
        var sender: Sender? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"sender":null} and {} both end with sender left null.
                0 -> sender = nullableSenderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only unknown keys still produces SenderDetail(null) and not an error.
        return SenderDetail(sender)
    }

    override fun toJson(writer: JsonWriter, value_: SenderDetail?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("sender")
        // The sender key is always written, even when the value is null, and the nested adapter
        // decides how that value appears.
        nullableSenderAdapter.toJson(writer, value_.sender)
        writer.endObject()
    }
}
