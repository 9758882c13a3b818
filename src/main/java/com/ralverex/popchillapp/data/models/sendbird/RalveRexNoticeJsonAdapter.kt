/*
 * Converts RalveRexNotice to and from JSON with Moshi. fromJson keeps the one known key and skips
 * all others. Because the field is nullable, a missing key and an explicit null both give a notice
 * whose link is null. toJson always writes the key and emits null when the link is null.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RalveRexNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalveRexNotice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("official_line_account_link")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "officialLineLink")

    override fun fromJson(reader: JsonReader): RalveRexNotice {
        var officialLineLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike required fields, there is no null check here, and a repeated key keeps
                // the last value.
                0 -> officialLineLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalveRexNotice(officialLineLink = officialLineLink)
    }

    override fun toJson(writer: JsonWriter, value_: RalveRexNotice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("official_line_account_link")
        nullableStringAdapter.toJson(writer, value_.officialLineLink)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the label, so the builder is sized to fit.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(RalveRexNotice)") }
}
