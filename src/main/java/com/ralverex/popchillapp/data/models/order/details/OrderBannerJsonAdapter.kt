/*
 * Converts OrderBanner to and from a JSON object with image_file and image_link keys, both read
 * and written through one nullable string delegate. fromJson fills two locals while scanning names
 * and builds the banner once the object closes, so a missing key simply leaves null.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderBanner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_file", "image_link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "file")

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(OrderBanner)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OrderBanner").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderBanner {
        var file: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the options order; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> file = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so even an empty object yields a banner with both fields null.
        return OrderBanner(
            file = file,
            link = link
        )
    }

    override fun  toJson(
        writer: JsonWriter,
        value_: OrderBanner?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are passed to the writer on each call, in options order.
        writer.beginObject()
        writer.name("image_file")
        nullableStringAdapter.toJson(writer, value_.file)
        writer.name("image_link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
