/*
 * Reads and writes AqrResult, where both counts are optional. A missing key and a JSON null both
 * leave the field null, and unknown keys are skipped. No field has a default, so the constructor
 * is called directly, with no mask and no reflection.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AqrResultJsonAdapter(moshi: Moshi) : JsonAdapter<AqrResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aqr_authentic_count", "aqr_counterfeit_count")

    /**
     * One nullable Int adapter serves both counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "aqrAuthentic")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("AqrResult").append(')')
        }

    override fun fromJson(reader: JsonReader): AqrResult {
        var aqrAuthentic: Int? = null
        var aqrCounterfeit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> aqrAuthentic = this.nullableIntAdapter.fromJson(reader)
                1 -> aqrCounterfeit = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AqrResult(
            aqrAuthentic = aqrAuthentic,
            aqrCounterfeit = aqrCounterfeit
        )
    }

    override fun toJson(writer: JsonWriter, value: AqrResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }



        // Both keys are written in a fixed order, and null counts are passed through to the
        // nullable adapter.
        writer.beginObject()
        writer.name("aqr_authentic_count")
        this.nullableIntAdapter.toJson(writer, value.aqrAuthentic)
        writer.name("aqr_counterfeit_count")
        this.nullableIntAdapter.toJson(writer, value.aqrCounterfeit)
        writer.endObject()
    }
}
