/*
 * Converts BannerData to and from a JSON object with the keys imageUrl and action. fromJson keeps
 * one local per key, skips unknown keys and builds the result after endObject without any
 * required-field check. An empty object {} therefore gives BannerData(null, null). The action
 * value is passed on to the Moshi adapter for BannerAction.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class BannerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl",
        "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableBannerActionAdapter: JsonAdapter<BannerAction?> =
        moshi.adapter(BannerAction::class.java, emptySet(), "action")

    public override fun fromJson(reader: JsonReader): BannerData {
        var imageUrl: String? = null
        var action: BannerAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit JSON null both leave the value null.
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableBannerActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerData(
            imageUrl = imageUrl,
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BannerData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        // A null field is written as JSON null only when the writer serializes nulls; otherwise
        // its name is dropped.
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("action")
        nullableBannerActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("BannerData").append(')')
        }
}
