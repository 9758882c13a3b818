/*
 * Converts PlaceProduct to and from a JSON object with the boolean keys TW and HK, both of them
 * required. fromJson matches keys by their index in the options table and skips unknown ones.
 * After the object ends, it throws if either flag never appeared. toJson always writes both keys,
 * TW first. One primitive Boolean adapter serves both fields.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class PlaceProductJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TW", "HK")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "placeTw")

    /**
     * 34 fits the result exactly: 21 for the prefix, 12 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlaceProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaceProduct {
        var placeTw: Boolean? = null
        var placeHk: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    placeTw = booleanAdapter.fromJson(reader)
                    // A JSON null is rejected here and is not read as false.
                    if (placeTw == null) {
                        throw Util.unexpectedNull("placeTw", "TW", reader)
                    }
                }
                1 -> {
                    placeHk = booleanAdapter.fromJson(reader)
                    if (placeHk == null) {
                        throw Util.unexpectedNull("placeHk", "HK", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"TW": true} on its own fails here, with HK reported as missing.
        return PlaceProduct(
                placeTw = placeTw ?: throw Util.missingProperty("placeTw", "TW", reader),
                placeHk = placeHk ?: throw Util.missingProperty("placeHk", "HK", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceProduct?) {
        // Null values throw; use nullSafe to write them.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("TW")
        booleanAdapter.toJson(writer, value_.placeTw)
        writer.name("HK")
        booleanAdapter.toJson(writer, value_.placeHk)
        writer.endObject()
    }
}
