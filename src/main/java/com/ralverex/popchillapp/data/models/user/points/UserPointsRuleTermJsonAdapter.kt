/*
 * Converts between JSON objects and UserPointsRuleTerm with Moshi, handing the nested link object
 * to whichever adapter Moshi supplies for UserPointsRuleLink. text is required: a null value
 * throws while reading and an absent key throws after the object closes, whereas link may be
 * missing or null.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPointsRuleTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPointsRuleTerm>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Resolved once when this adapter is built and reused for every term.
     */
    private val nullableUserPointsRuleLinkAdapter: JsonAdapter<UserPointsRuleLink?> = moshi.adapter(UserPointsRuleLink::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): UserPointsRuleTerm? {
        var text: String? = null
        var link: UserPointsRuleLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // e.g. {"link": null} fails at the end for missing text, but {"text": null} fails
                // here.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> link = nullableUserPointsRuleLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPointsRuleTerm(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            link = link,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPointsRuleTerm?) {
        // Null terms must be handled by wrapping with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("link")
        nullableUserPointsRuleLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * Capacity 40 = 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserPointsRuleTerm").append(')')
    }
}
