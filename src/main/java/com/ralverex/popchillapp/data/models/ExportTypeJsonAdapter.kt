/*
 * Reads and writes ExportType as a JSON object with name, type and isSelected keys. fromJson
 * collects values by their index in the options table and builds the object from the two
 * constructor fields. It then applies isSelected, which is not a constructor parameter. toJson
 * writes all three keys in table order.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExportTypeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ExportType>() {
    /**
     * isSelected is listed so it round-trips through JSON even though the constructor does not
     * take it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "isSelected")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "typeName")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    override fun fromJson(reader: JsonReader): ExportType {
        var typeName: String? = null
        var type: Int? = null
        // Nulls mark keys not yet seen; a JSON null for any of these three keys throws in the loop
        // instead.
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeName =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
                                    "name",
                                    reader)
                }
                1 -> {
                    type =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                                    "type",
                                    reader)
                }
                2 -> {
                    isSelected =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                                    "isSelected",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and type are required: if either key never appeared, missingProperty throws, and
        // name is checked first.
        return ExportType(typeName = typeName ?: throw Util.missingProperty("typeName",
                "name",
                reader),
                type =
                type ?: throw Util.missingProperty("type", "type", reader)).apply {
            // When isSelected was absent, the object keeps its own default of false; for example
            // {name: A, type: 1} yields isSelected false.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    /**
     * Throws on a null value; wrap the adapter with nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: ExportType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the output length: 21 for the prefix, 10 for ExportType and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ExportType").append(')') }
}
