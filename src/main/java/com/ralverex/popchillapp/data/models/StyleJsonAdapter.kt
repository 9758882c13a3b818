/*
 * Converts Style to and from JSON with the keys "id", "name", "image" and "isSelected". Three
 * adapters from the Moshi instance decode the int, string and boolean values, and a single string
 * adapter serves both name and image. fromJson records which defaulted parameter was supplied in a
 * bit mask. When isSelected appears, it calls the Style constructor directly. Otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef, so
 * that isSelected takes its declared default. id, name and image are required and must not be
 * null. toJson writes all four keys, including isSelected.
 */
package com.ralverex.popchillapp.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class StyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Style>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "image", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * Used for both styleName and imageUrl, since both are non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "styleName"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isSelected"
    )

    @Volatile
    private var constructorRef: Constructor<Style>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Style")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Style {
        var id: Int? = null
        var styleName: String? = null
        var imageUrl: String? = null
        // Starts as false rather than null, so the value stays non-null on every path. When the
        // default is used, this placeholder is ignored by the defaults constructor.
        var isSelected: Boolean? = false
        // Each bit that stays set marks a constructor parameter whose default should apply. Only
        // bit 3, for isSelected (the fourth parameter), is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id",
                            reader
                        )
                }
                1 -> {
                    styleName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "styleName",
                            "name", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "imageUrl",
                            "image", reader)
                }
                3 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSelected",
                            "isSelected", reader)
                    // Clear bit 3: isSelected was read, so its default is not used
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared equals -9. So this branch runs only when isSelected came from the
        // JSON. For example, {"id":1,"name":"a","image":"b","isSelected":true} gives mask0 = -1
        // and ~8 = -9.
        if (mask0 == -9) {
            return Style(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                styleName = styleName ?: throw Util.missingProperty("styleName",
                    "name", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl",
                    "image", reader),
                isSelected = isSelected!!
            )
        } else {
            // The lookup signature is the four declared parameters, then the int mask, then
            // Kotlin's DefaultConstructorMarker, matching the synthetic constructor Kotlin emits
            // for classes with default arguments.
            val localConstructor: Constructor<Style> = constructorRef ?:Style::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // For {"id":1,"name":"a","image":"b"}, mask0 stays -1. Bit 3 is set, so the
            // constructor sets isSelected to false. Bits 0 to 2 are also set, but those parameters
            // have no defaults, so the constructor ignores them. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                styleName ?: throw Util.missingProperty("styleName", "name",
                    reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "image",
                    reader),
                isSelected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Style?) {
        // A null Style is refused; to write nullable values, callers wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.styleName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isSelected")
        // Writing isSelected means a later fromJson takes the direct-constructor path and keeps
        // the flag as it was.
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
