/*
 * Converts Banner to and from JSON with Moshi's streaming reader and writer. fromJson collects the
 * three strings as they appear, rejects explicit nulls, skips unknown keys and then checks that
 * each field was present. toJson writes the fields in a fixed order through the same string
 * adapter.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "action_text",
        "action_url"
    )

    /**
     * This one adapter is reused for all three fields, even though "message" is the name passed to
     * it here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): Banner {
        reader.beginObject()
        var message: String? = null
        var actionText: String? = null
        var actionUrl: String? = null
        while (reader.hasNext()) {
            // The indexes follow options: 0 is message, 1 is action_text, 2 is action_url, and -1
            // is any other key.
            when (reader.selectName(options)) {
                0 -> message = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                1 -> actionText = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionText", "action_text", reader)
                2 -> actionUrl = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionUrl", "action_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing fields are reported one at a time in declaration order. For example, an object
        // holding only message fails on action_text, and action_url is never checked.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        } else if (actionText == null) {
            throw Util.missingProperty("actionText", "action_text", reader)
        } else if (actionUrl == null) {
            throw Util.missingProperty("actionUrl", "action_url", reader)
        } else {
            return Banner(message, actionText, actionUrl)
        }
    }

    /**
     * A null Banner is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Banner?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("action_text")
        this.stringAdapter.toJson(writer, value_.actionText)
        writer.name("action_url")
        this.stringAdapter.toJson(writer, value_.actionUrl)
        writer.endObject()
    }

    /**
     * The capacity of 28 matches the output length: 21 characters, plus 6 for "Banner", plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Banner")
        append(')')
    }
}
