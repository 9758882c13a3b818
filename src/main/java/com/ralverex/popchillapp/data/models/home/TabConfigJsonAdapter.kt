/*
 * Reads and writes TabConfig JSON objects whose three string keys are all required. fromJson fills
 * nullable locals while it scans keys in any order, then builds the object once the object closes.
 * Because of this, a missing key is only detected after endObject. toJson emits name, en_name and
 * api_endpoint in that order through the same string adapter.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TabConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TabConfig>() {

    // options
    private val options: JsonReader.Options = JsonReader.Options.of("name", "en_name", "api_endpoint")

    // adapters của các thuộc tính
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "name"
        )

    override fun fromJson(reader: JsonReader): TabConfig {
        reader.beginObject()
        var name: String? = null
        var enName: String? = null
        var apiEndPoint: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each key rejects an explicit null at once, with a message naming both the Kotlin
                // property and the JSON key. If a key repeats, the last value wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "en_name", reader)
                2 -> apiEndPoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiEndPoint", "api_endpoint", reader)
                -1 -> {
                    // Unknown keys are ignored. The name is skipped first because selectName does
                    // not consume it on a miss.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TabConfig(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            enName = enName ?: throw Util.missingProperty("enName", "en_name", reader),
            apiEndPoint = apiEndPoint ?: throw Util.missingProperty("apiEndPoint", "api_endpoint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabConfig?) {
        if (value_ == null) {
            // Callers who need to write null values must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("en_name")
        stringAdapter.toJson(writer, value_.enName)
        writer.name("api_endpoint")
        stringAdapter.toJson(writer, value_.apiEndPoint)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TabConfig)"
    }
}
