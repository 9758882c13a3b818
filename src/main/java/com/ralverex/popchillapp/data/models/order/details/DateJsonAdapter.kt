/*
 * Converts Date to and from JSON, covering the three constructor fields plus the mutable
 * isSelected flag. fromJson collects text, available and value into nullable locals and requires
 * all three. It then sets isSelected on the new object, because the constructor cannot take that
 * flag. toJson always writes all four keys, so isSelected survives a JSON round trip.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DateJsonAdapter(moshi: Moshi) : JsonAdapter<Date>() {
    /**
     * Index 3, isSelected, is camelCase unlike the other keys, and it matches exactly the key that
     * toJson writes.
     */
    private val options = JsonReader.Options.of("text", "available", "value", "isSelected")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "available")

    override fun fromJson(reader: JsonReader): Date {
        var text: String? = null
        var available: Boolean? = null
        var value: String? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                // isSelected is optional because it has no missingProperty check after the loop.
                // An explicit null for it still throws.
                3 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Date(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            available = available ?: throw Util.missingProperty("available", "available", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        ).apply {
            // When the key is absent, isSelected keeps its default of false. For example,
            // {"text":"Mon","available":true,"value":"1"} yields false, and adding
            // "isSelected":true yields true.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Date?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Date"})"
}
