/*
 * Serializes FollowBody to and from a JSON object with keys type, id and action, where action maps
 * to the followAction property. Three adapters from the given Moshi, one per value type, are
 * fetched once and shared by fromJson and toJson. Parsing collects each key into a nullable local
 * and skips unknown keys. It checks all three only after the object ends, so the keys may arrive
 * in any order.
 */
package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class FollowBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowBody>() {
    private val options = JsonReader.Options.of("type", "id", "action")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "followAction"
    )

    override fun fromJson(reader: JsonReader): FollowBody {
        var type: String? = null
        var id: Long? = null
        var followAction: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is type, 1 is id and 2 is action. For example,
            // {"action":true,"type":"shop","id":5} fills all three despite its order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // type
                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // id
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // followAction
                2 -> followAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "followAction",
                    "action",
                    reader
                )
            }
        }

        reader.endObject()

        // The checks run in property order, so if both type and id are absent, the error names
        // type.
        return FollowBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            followAction = followAction ?: throw Util.missingProperty("followAction", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys are written in the fixed order type, id, action, each under the same name that
        // fromJson expects.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("action")
        booleanAdapter.toJson(writer, value_.followAction)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(32, "GeneratedJsonAdapter(FollowBody)")
    }
}
