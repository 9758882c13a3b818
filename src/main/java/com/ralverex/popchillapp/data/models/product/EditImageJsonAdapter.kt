/*
 * Reads and writes EditImage as a JSON object with the keys id, block_id and base_url. fromJson
 * collects each known key into a local, skips unknown keys, and builds EditImage after the object
 * ends, throwing if id or base_url is missing or null. block_id may be absent or null, and in
 * either case stays null. toJson writes the three keys in a fixed order through the same two
 * adapters.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for edit image data.
 */
class EditImageJsonAdapter(moshi: Moshi) : JsonAdapter<EditImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "block_id",
        "base_url"
    )

    /**
     * Used for both id and base_url, although the field name given is only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    
    /**
     * javaObjectType asks for the boxed Integer adapter, which can yield null for a JSON null,
     * unlike Moshi's primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "blockId"
    )

    override fun fromJson(reader: JsonReader): EditImage {
        reader.beginObject()
        var id: String? = null
        var blockId: Int? = null
        var baseUrl: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // There is no null check here, so both a JSON null and a missing block_id
                    // leave blockId null.
                    blockId = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    if (baseUrl == null) {
                        throw Util.unexpectedNull("baseUrl", "base_url", reader)
                    }
                }
            }
        }
        
        reader.endObject()
        
        return EditImage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            blockId = blockId,
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditImage?) {
        // Rejects null rather than writing a JSON null; callers that need null support wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("block_id")
        nullableIntAdapter.toJson(writer, value_.blockId)
        writer.name("base_url")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditImage)"
    }
}
