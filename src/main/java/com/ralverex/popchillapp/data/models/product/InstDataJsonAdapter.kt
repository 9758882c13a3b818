/*
 * Converts InstData to and from JSON through Moshi. fromJson scans the object's keys and sends
 * inst and amount to String and Int adapters, skipping any other keys. It builds InstData only
 * after the object ends and throws when either value is null or missing. toJson writes inst and
 * then amount.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstData>() {
    /**
     * The order of these names fixes the indices 0 and 1 tested in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inst", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "inst")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "amount")

    override fun fromJson(reader: JsonReader): InstData {
        var inst: String? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> inst = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inst",
                        "inst", reader)

                // The Int adapter rejects numbers that are not exact integers, so an amount such
                // as 12.5 fails instead of being truncated.
                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"inst":"a"} ends the loop with amount still null and throws
        // missingProperty naming amount and its JSON key.
        return InstData(
            inst = inst ?: throw Util.missingProperty("inst", "inst", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inst")
        stringAdapter.toJson(writer, value_.inst)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InstData").append(')')
    }
}
