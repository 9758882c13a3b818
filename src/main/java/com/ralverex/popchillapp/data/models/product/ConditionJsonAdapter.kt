/*
 * Converts Condition to and from a JSON object with the keys id, display_name, description and
 * tips. fromJson reads the object in one pass, matching each name by its position in options and
 * reading the value through the adapter for its type. It builds the Condition only after the loop,
 * so a missing required key is caught there and not while reading. toJson writes the four keys
 * back in the same order. isSelected is neither read nor written here, so a parsed Condition
 * starts with its default.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * numbered by it, so adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "display_name", "description", "tips")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(Condition)"

    override fun fromJson(reader: JsonReader): Condition {
        var id: Int? = null
        var displayName: String? = null
        var description: String? = null
        var tips: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null throws here, while an absent id fails only after the
                // loop; a repeated key keeps its last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                // description and tips may be absent or null, and then stay null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> tips = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3,"display_name":"Good","extra":1} gives Condition(3, "Good", null,
        // null), with the extra key skipped.
        return Condition(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            description = description,
            tips = tips
        )
    }

    override fun toJson(writer: JsonWriter, value_: Condition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value_.tips)
        writer.endObject()
    }
}
