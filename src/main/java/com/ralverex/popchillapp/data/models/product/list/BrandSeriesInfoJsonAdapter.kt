/*
 * Reads and writes BrandSeriesInfo as a JSON object with five required keys. fromJson walks the
 * object once, matching each name against the options table and storing each value in a nullable
 * local. Only after endObject does it build the object, checking every local as it goes. One
 * shared Long adapter and one shared String adapter handle all values, and toJson writes the same
 * five keys in table order.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandSeriesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSeriesInfo>() {
    /**
     * The order here fixes the indices in fromJson's when; reordering these names without
     * renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_series_id", "brand_id", "series_name", "brand_name", "description")
    /**
     * This one Long adapter decodes both seriesId and brandId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seriesId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "seriesName")

    override fun fromJson(reader: JsonReader): BrandSeriesInfo {
        var seriesId: Long? = null
        var brandId: Long? = null
        var seriesName: String? = null
        var brandName: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null, as in {"brand_id":null}, throws at once through unexpectedNull,
            // while a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> seriesId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesId", "brand_series_id", reader)
                1 -> brandId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brand_id", reader)
                2 -> seriesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesName", "series_name", reader)
                3 -> brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName", "brand_name", reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Keys not in the table are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected here: for {"brand_series_id":1} the first check passes, and brandId
        // then throws missingProperty naming "brand_id".
        return BrandSeriesInfo(
            seriesId = seriesId ?: throw Util.missingProperty("seriesId", "brand_series_id", reader),
            brandId = brandId ?: throw Util.missingProperty("brandId", "brand_id", reader),
            seriesName = seriesName ?: throw Util.missingProperty("seriesName", "series_name", reader),
            brandName = brandName ?: throw Util.missingProperty("brandName", "brand_name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandSeriesInfo?) {
        // Null input is rejected; callers that need to write a nullable value wrap the adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brand_series_id")
        longAdapter.toJson(writer, value_.seriesId)
        writer.name("brand_id")
        longAdapter.toJson(writer, value_.brandId)
        writer.name("series_name")
        stringAdapter.toJson(writer, value_.seriesName)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandSeriesInfo)"
}
