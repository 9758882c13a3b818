/*
 * Reads and writes TabData JSON objects with one long key and three string keys, all required.
 * fromJson scans keys in any order into nullable locals. It rejects explicit nulls per key,
 * ignores unknown keys, and throws for any key still unset after the object closes. toJson writes
 * the four keys in declaration order and maps apiUrl back to the api_endpoint key.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TabDataJsonAdapter(moshi: Moshi) : JsonAdapter<TabData>() {

    // options
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "api_endpoint")

    // adapters của các thuộc tính
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            setOf(),
            "id"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "name"
        ) // Dùng chung cho name, image, apiUrl

    override fun fromJson(reader: JsonReader): TabData {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var image: String? = null
        var apiUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // The JSON key api_endpoint fills apiUrl, and the error messages name both.
                3 -> apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl", "api_endpoint", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Because of the check order, id is reported first when several keys are missing.
        return TabData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "api_endpoint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("api_endpoint")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TabData)"
    }
}
