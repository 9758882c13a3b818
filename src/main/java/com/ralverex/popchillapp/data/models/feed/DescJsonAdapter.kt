/*
 * Converts Desc to and from a JSON object with two required keys, "app" and "web". fromJson fills
 * locals key by key, skips unknown keys, and builds Desc only after endObject; toJson writes both
 * keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DescJsonAdapter(moshi: Moshi) : JsonAdapter<Desc>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is app, 1 is web, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app", "web")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "app")
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "web")
    override fun fromJson(reader: JsonReader): Desc {
        var app: String? = null
        var web: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins; an explicit
                // JSON null throws here instead of reaching Desc.
                0 -> app = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("app", "app", reader)
                1 -> web = anyAdapter.fromJson(reader)?:throw Util.unexpectedNull("web", "web", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Desc(
            app = app ?: throw Util.missingProperty("app", "app", reader),
            web = web ?: throw Util.missingProperty("web", "web", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Desc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("web")
        anyAdapter.toJson(writer, value_.web)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Desc").append(')')
    }
}
