/*
 * Converts Region to and from JSON, reading "title", "value" and "isSelected" through string and
 * boolean adapters obtained from Moshi. Because isSelected has a default, fromJson uses a mask to
 * record whether that key was seen. If it was, fromJson calls the Region constructor directly;
 * otherwise it calls the synthetic defaults constructor, found by reflection and cached. toJson
 * writes all three keys, so the selection flag also round-trips through JSON.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [Region] adapter
 *
 * @param moshi [Moshi]
 */
class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "isSelected")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<Region>? = null

    override fun fromJson(reader: JsonReader): Region {
        var title: String? = null
        var value: String? = null
        var isSelected: Boolean? = false
        // Only bit 2, for isSelected, is tracked. title and value have no defaults and are checked
        // for null instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                            "isSelected", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If isSelected was read, the mask is -1 with bit 2 cleared, which is 0xfffffffb, and the
        // direct path runs. Otherwise the mask stays -1 and the defaults constructor fills in
        // false.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Region(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    value = value ?: throw Util.missingProperty("value__", "value", reader),
                    isSelected = isSelected!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (Region::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                this.constructorRef = it
            }
            // A missing title or value throws here too, before the constructor is called.
            localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    value ?: throw Util.missingProperty("value__", "value", reader),
                    isSelected,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Region?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Region)"
}
