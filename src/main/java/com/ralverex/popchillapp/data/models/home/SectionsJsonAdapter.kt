/*
 * Converts Sections to and from JSON by hand with Moshi. fromJson walks the object once, matching
 * each key against a fixed option table and handing values to a nullable string adapter and a
 * list-of-Section adapter. toJson writes both keys back in a fixed order. The section list is
 * required and non-null, while the version may be absent or null.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Sections>() {

    /**
     * The order of keys here sets the indexes matched in fromJson: 0 is the version and 1 is the
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendation_version", "section")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "recommendationVersion"
        )

    private val listOfSectionAdapter: JsonAdapter<List<Section>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Section::class.java),
            setOf(),
            "sections"
        )

    override fun fromJson(reader: JsonReader): Sections {
        reader.beginObject()
        var recommendationVersion: String? = null
        var sections: List<Section>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recommendationVersion = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null fails here, but an empty array is accepted. If the key
                // repeats, the later value overwrites the earlier one.
                1 -> sections = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "section", reader)
                -1 -> {
                    // On a miss, selectName leaves the unmatched name unread, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Sections(
            recommendationVersion = recommendationVersion,
            sections = sections ?: throw Util.missingProperty("sections", "section", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sections?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendation_version")
        nullableStringAdapter.toJson(writer, value_.recommendationVersion)
        writer.name("section")
        listOfSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Sections)"
    }
}
