/*
 * Converts ExploreItem to and from a JSON object with the keys id, image and name. fromJson reads
 * the object once, matches each key against a prebuilt options table and collects the values in
 * locals. It builds the item only after the closing brace. toJson writes the three keys in a fixed
 * order. The id key uses the Int adapter and must be present and non-null, while image and name
 * share one nullable String adapter. All adapters are looked up from the supplied Moshi once, at
 * construction.
 */
package com.ralverex.popchillapp.data.models.explore

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExploreItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreItem>() {

    /**
     * Name order here gives the selectName indices 0, 1 and 2 used in fromJson, so reordering it
     * without changing the when branches would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ExploreItem {
        reader.beginObject()
        var id: Int? = null
        var imageUrl: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here at once, whereas an absent id is caught
                // only after the loop by missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // If a key repeats, the later value wins, because each branch simply reassigns its
                // local.
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give index -1 and are skipped with their values, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExploreItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl, name = name)
    }

    /**
     * This method never writes a JSON null itself: a null value goes to Assertions.fail and
     * nothing is emitted, so nullable callers need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExploreItem?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(33,
            "GeneratedJsonAdapter(ExploreItem)")
}
