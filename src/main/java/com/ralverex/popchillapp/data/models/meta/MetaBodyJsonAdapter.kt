/*
 * Converts MetaBody to and from JSON with Moshi, handling only the "data" key and handing each
 * list element to the MetaEvent adapter that the Moshi instance supplies. Reading needs the key to
 * be present and non-null, and writing rejects a null body.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MetaBody>() {
    /**
     * selectName returns a matched name's position in this list, so index 0 in fromJson must stay
     * aligned with "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfMetaEventAdapter: JsonAdapter<List<MetaEvent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaEvent::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): MetaBody {
        var data_: List<MetaEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier list, and any other key is skipped
                // along with its whole value.
                0 -> data_ = listOfMetaEventAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here, while an empty list is accepted as is.
        return MetaBody(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfMetaEventAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals the length of "GeneratedJsonAdapter(MetaBody)".
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("MetaBody").append(')')
        }
}
