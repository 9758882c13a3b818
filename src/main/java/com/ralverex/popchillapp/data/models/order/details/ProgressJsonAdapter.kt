/*
 * Reads and writes Progress JSON with three keys: name, finished_at and isFinished. isFinished is
 * a mutable property outside the constructor. fromJson builds the Progress from name and
 * finished_at, then overrides isFinished only if the JSON carried that key. toJson writes all
 * three keys, so a written object reads back with the same flag.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class ProgressJsonAdapter(moshi: Moshi) : JsonAdapter<Progress>() {
    private val options = JsonReader.Options.of("name", "finished_at", "isFinished")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "finishedAt")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isFinished")
    
    override fun fromJson(reader: JsonReader): Progress {
        var name: String? = null
        var finishedAt: String? = null
        // Stays null when the key is absent, which tells the apply block to keep the value derived
        // from finishedAt.
        var _finished: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                1 -> finishedAt = nullableStringAdapter.fromJson(reader)
                // An explicit null for isFinished throws instead of falling back to the derived
                // value.
                2 -> _finished = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFinished",
                        "isFinished", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Progress(
            name = name ?: throw missingProperty("name", "name", reader),
            finishedAt = finishedAt
        ).apply {
            // Example: {"name":"a","finished_at":null,"isFinished":true} yields isFinished true
            // despite the null finishedAt, because the JSON value replaces the derived one.
            isFinished = _finished ?: isFinished
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: Progress?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value_.finishedAt)
        writer.name("isFinished")
        booleanAdapter.toJson(writer, value_.isFinished)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Progress").append(')')
    }
}
