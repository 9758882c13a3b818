/*
 * Converts BrandApi values to and from JSON objects with the keys id, name and alias through
 * Moshi. Reading walks the object once, matches each key against a prebuilt options table and
 * hands the value to the adapter for its type, then builds BrandApi after the closing brace.
 * Writing emits all three keys in a fixed order, and alias is written even when it is null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandApi>() {
    /**
     * The positions here are the indices that selectName returns, so they must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "alias")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alias")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BrandApi").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandApi {
        var id: Int? = null
        var name: String? = null
        var alias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                // Alias may be null or absent, and either way it ends as null.
                2 -> alias = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or name throws here, after the whole object has been read, while an
        // explicit null for either throws earlier inside the loop.
        return BrandApi(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                alias = alias)
    }

    override fun toJson(writer: JsonWriter, value_: BrandApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.endObject()
    }
}
