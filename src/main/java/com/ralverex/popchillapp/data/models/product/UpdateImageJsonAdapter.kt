/*
 * Moshi adapter that maps the JSON keys id, block_id and new onto UpdateImage. fromJson collects
 * each known key into a nullable local and skips unknown keys. It builds UpdateImage only after
 * the object closes, throwing when id or new is absent or null, while block_id may be missing or
 * null. toJson writes all three keys in that order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateImageJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "block_id", "new")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "blockId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isNew")

    override fun fromJson(reader: JsonReader): UpdateImage {
        var id: String? = null
        var blockId: Int? = null
        // Held as a nullable Boolean so that an absent new can be told apart from false.
        var isNew: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // No null check here, because block_id is optional and may be JSON null.
                1 -> blockId = nullableIntAdapter.fromJson(reader)
                2 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "new", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdateImage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            blockId = blockId,
            isNew = isNew ?: throw Util.missingProperty("isNew", "new", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateImage?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("block_id")
        nullableIntAdapter.toJson(writer, value_.blockId)
        writer.name("new")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(UpdateImage)"
}
