/*
 * Converts Sender to and from JSON, mapping the keys name and phone to the name and phoneNumber
 * properties. Both properties are optional, so fromJson never throws for absent or null values.
 * toJson always writes both keys, name first.
 */
package com.ralverex.popchillapp.data.models.order.confirm

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SenderJsonAdapter(moshi: Moshi) : JsonAdapter<Sender>() {
    /**
     * Index 0 selects name and index 1 selects phone in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone")

    /**
     * One String adapter serves both properties, because they have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    override fun toString(): String = FormatStrings.build(28, "GeneratedJsonAdapter(Sender)")

    override fun fromJson(reader: JsonReader): Sender {
        reader.beginObject()
        var name: String? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // The JSON key phone fills phoneNumber, so a payload that used phoneNumber as the
                // key would fall to the skip branch.
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null; for example, {"phone":"123"} gives Sender(name =
        // null, phoneNumber = "123").
        return Sender(
                name = name,
                phoneNumber = phoneNumber
                )
    }

    override fun toJson(writer: JsonWriter, value_: Sender?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        // The key here must stay phone to match options, so that output written here reads back in
        // unchanged.
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
