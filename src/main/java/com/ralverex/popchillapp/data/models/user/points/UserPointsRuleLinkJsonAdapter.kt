/*
 * Converts between JSON objects and UserPointsRuleLink with Moshi; both fields are optional, so
 * missing or null keys never cause an error and the result may have both fields null.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPointsRuleLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPointsRuleLink>() {

    /**
     * Indices 0 and 1 here match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("match_text", "url")

    /**
     * A single nullable String adapter is reused for both match_text and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "matchText")

    override fun fromJson(reader: JsonReader): UserPointsRuleLink? {
        var matchText: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> matchText = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, keeping the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPointsRuleLink(
            matchText = matchText,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPointsRuleLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in match_text, url order.
        writer.beginObject()
        writer.name("match_text")
        nullableStringAdapter.toJson(writer, value.matchText)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the label length: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserPointsRuleLink").append(')')
    }
}
