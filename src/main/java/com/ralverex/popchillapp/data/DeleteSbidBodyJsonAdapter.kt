/*
 * Converts DeleteSbidBody to and from JSON with Moshi, reading only the reason key and skipping
 * all others. The String delegate adapter is fetched once at construction.
 */
package com.ralverex.popchillapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//CodeGen: com.ralverex.popchillapp.data.DeleteSbidBody
class DeleteSbidBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteSbidBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "reason")

    override fun fromJson(reader: JsonReader): DeleteSbidBody? {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once; if the key repeats, the last value wins.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                        "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their whole value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without reason, such as {}, fails here through missingProperty.
        return DeleteSbidBody(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteSbidBody?) {
        // A null body is refused; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * Capacity 36 matches the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DeleteSbidBody").append(')')
    }
}
