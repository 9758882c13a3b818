/*
 * Converts AppUpdateStrategy to and from a three-key JSON object through Moshi. fromJson reads the
 * keys in any order into nullable locals and skips unknown keys. It builds the object only after
 * endObject, so a key that is absent or explicitly null raises a JsonDataException. toJson writes
 * the keys in a fixed order and rejects a null value.
 */
package com.ralverex.popchillapp.data.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AppUpdateStrategyJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateStrategy>() {

    /**
     * Each key's position here is the branch number in fromJson: 0 is update_type, 1 is message
     * and 2 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("update_type", "message", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "updateType"
    )

    /**
     * One String adapter serves both message and title; the name argument only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )


    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): AppUpdateStrategy {
        // Null means the key has not been read yet; if a key is repeated, its later value
        // overwrites the earlier one.
        var updateType: Int? = null
        var message: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> updateType = (intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("updateType", "update_type", reader))
                1 -> message = (stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("message", "message", reader))
                2 -> title = (stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader))
                -1 -> {
                    // Unknown keys come back as -1, and their whole value, nested objects
                    // included, is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"update_type":1,"message":"m"} gets here with title still null, so the
        // missingProperty call for title throws.
        return AppUpdateStrategy(
            updateType = updateType ?: throw missingProperty("updateType", "update_type", reader),
            message = message ?: throw missingProperty("message", "message", reader),
            title = title ?: throw missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AppUpdateStrategy?) {
        // A caller that needs null support wraps this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("update_type")
        intAdapter.toJson(writer, value.updateType)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppUpdateStrategy)"

}
