/*
 * Reads and writes BrandSeries as a JSON object with five required keys: series_id, brand_id,
 * series_name, image and description. While scanning the object, decoding collects each value into
 * a nullable local, then checks all five after endObject before calling the constructor. Encoding
 * writes the keys in the same order and accepts no null instance.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSeries>() {
    /**
     * Indices 0 to 4 follow this order; the id key here is "series_id", whereas the
     * BrandSeriesInfo adapter reads "brand_series_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series_id", "brand_id", "series_name", "image", "description")
    /**
     * Shared by both Long fields: a JSON number such as 12 decodes to 12L, while a fractional
     * value such as 1.5 makes the read throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seriesId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "seriesName")

    override fun fromJson(reader: JsonReader): BrandSeries {
        var seriesId: Long? = null
        var brandId: Long? = null
        var seriesName: String? = null
        var image: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index or -1; for example, "image" gives 3 and its
            // value is stored in image.
            when (reader.selectName(options)) {
                0 -> seriesId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesId", "series_id", reader)
                1 -> brandId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brand_id", reader)
                2 -> seriesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesName", "series_name", reader)
                // An empty string is accepted here; only a JSON null throws.
                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throws missingProperty with both the Kotlin name and the JSON key, checking
        // fields in constructor order.
        return BrandSeries(
            seriesId = seriesId ?: throw Util.missingProperty("seriesId", "series_id", reader),
            brandId = brandId ?: throw Util.missingProperty("brandId", "brand_id", reader),
            seriesName = seriesName ?: throw Util.missingProperty("seriesName", "series_name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandSeries?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("series_id")
        // Ids are written as plain JSON numbers.
        longAdapter.toJson(writer, value_.seriesId)
        writer.name("brand_id")
        longAdapter.toJson(writer, value_.brandId)
        writer.name("series_name")
        stringAdapter.toJson(writer, value_.seriesName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandSeries)"
}
