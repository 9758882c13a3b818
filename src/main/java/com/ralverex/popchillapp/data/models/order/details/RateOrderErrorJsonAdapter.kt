/*
 * Converts RateOrderError to and from JSON, where rating is the only known key and every other key
 * is skipped. Because rating is nullable, a missing key, an explicit null and an empty object all
 * give rating null. Nothing here throws for absence.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RateOrderErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RateOrderError>() {
    private val options = JsonReader.Options.of("rating")
    
    /**
     * Built from the parameterized type List<String>, so Moshi returns a list adapter that passes
     * each element through its String adapter.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "rating")
    
    override fun fromJson(reader: JsonReader): RateOrderError {
        var rating: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rating = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RateOrderError(
            rating = rating
        )
    }
    
    /**
     * A null rating goes to the list adapter as null. Whether it then appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RateOrderError?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        nullableListOfStringAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RateOrderError").append(')')
    }
}
