/*
 * Converts RateOrderBody to and from a JSON object with one rating key. fromJson skips any other
 * keys and requires rating. A null value throws unexpectedNull, and an absent key throws
 * missingProperty. toJson writes the object back as {"rating": n}.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class RateOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RateOrderBody>() {
    private val options = JsonReader.Options.of("rating")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")
    
    override fun fromJson(reader: JsonReader): RateOrderBody {
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                        rating = intAdapter.fromJson(reader) ?: throw unexpectedNull("rating",
                        "rating", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known after the whole object is read, so the missing check sits here
        // and not in the loop.
        return RateOrderBody(
            rating = rating ?: throw missingProperty("rating", "rating", reader)
        )
    }
    
    /**
     * A null body throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RateOrderBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RateOrderBody").append(')')
    }
}
