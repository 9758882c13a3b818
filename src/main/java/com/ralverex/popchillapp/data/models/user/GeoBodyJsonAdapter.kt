/*
 * Reads and writes a GeoBody as a JSON object with two required float fields, lat and lng.
 * fromJson collects each value into a nullable local while walking the object's keys, and builds
 * the GeoBody only after endObject. A missing key therefore fails at the end, while a JSON null
 * fails as soon as it is read. toJson always writes both keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GeoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GeoBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("lat", "lng")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "lat")

    /**
     * Capacity 29 is the exact length of the result: 21 characters of prefix, 7 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("GeoBody").append(')')
    }

    override fun fromJson(reader: JsonReader): GeoBody {
        var lat: Float? = null
        var lng: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    lat = floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("lat", "lat", reader)
                }
                1 -> {
                    lng = floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("lng", "lng", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoBody(
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        floatAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        floatAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
