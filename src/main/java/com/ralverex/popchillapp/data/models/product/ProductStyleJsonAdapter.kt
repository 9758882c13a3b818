/*
 * Converts ProductStyle to and from JSON using Moshi's Int and String adapters. fromJson walks the
 * object and collects id and name into nullable locals, skipping unknown keys. It then builds the
 * value, and fails if either key is null or absent. toJson writes both keys back in the same
 * order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ProductStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductStyle>() {
    /**
     * The index of each key here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun fromJson(reader: JsonReader): ProductStyle {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that can't be read as an Int, such as 1.5, makes the reader throw before
                // the null check runs.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, id is checked first and is the one reported.
        return ProductStyle(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    /**
     * Null input throws; nullSafe() is the way to emit JSON null.
     */
    public override fun toJson(writer: JsonWriter, `value`: ProductStyle?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, `value`.id)
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.endObject()
    }

    /**
     * The capacity of 34 is 21 characters before the name, 12 for ProductStyle and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProductStyle").append(')') }
}
