/*
 * Converts InstallmentsDetail to and from a JSON object with three named fields. fromJson reads
 * each known key into a nullable local and skips unknown keys. It then throws if any field never
 * appeared. toJson writes the fields in a fixed order using the String and Int adapters taken from
 * the given Moshi instance.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallmentsDetailJsonAdapter(moshi: Moshi) : JsonAdapter<InstallmentsDetail>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for prefix, 1 for amount and 2
     * for text, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "amount", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): InstallmentsDetail {
        var prefix: String? = null
        var amount: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An index of -1 means the key matched no option, so the name and its value
                    // are both skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once rather than leaving the field unset.
                0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)

                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)

                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

            }
        }
        reader.endObject()
        // A repeated key keeps its last value. Missing fields are checked in declaration order, so
        // an object lacking both amount and text reports amount.
        if (prefix == null) {
            throw Util.missingProperty("prefix", "prefix", reader)
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        } else return InstallmentsDetail(
            prefix = prefix,
            amount = amount,
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstallmentsDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prefix")
        this.stringAdapter.toJson(writer, value_.prefix)
        writer.name("amount")
        this.intAdapter.toJson(writer, value_.amount)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(").append("InstallmentsDetail").append(')') }
    }
}
