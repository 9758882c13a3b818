/*
 * Moshi adapter that reads and writes Size as a JSON object with the keys id, size, size_type and
 * isSelected. fromJson matches each key against a fixed options table and decodes its value with
 * one of four delegate adapters, which are fetched from the Moshi instance at construction. It
 * also records in a bit mask whether isSelected was present. If it was, Size is built through its
 * normal constructor; otherwise the Kotlin default-arguments constructor is looked up by
 * reflection, cached and called with that mask. toJson writes the same four keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [Size] data class.
 */
class SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Size>() {
    /**
     * Reflective constructor cache, filled on the first read that lacks isSelected and reused on
     * later reads.
     */
    @Volatile
    private var constructorRef: Constructor<Size>? = null

    /**
     * Index order here must match the when branches in fromJson: 0 id, 1 size, 2 size_type, 3
     * isSelected.
     */
    private val options = JsonReader.Options.of(
        "id", "size", "size_type", "isSelected"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    /**
     * Converts JSON to a Size object.
     */
    override fun fromJson(reader: JsonReader): Size {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var isSelected: Boolean = false
        // Bit 3 is cleared once isSelected was read; otherwise Size's default value is used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null for id or
                // size throws rather than being stored.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "size", reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    // -9 is -1 with only the 8 bit cleared, which the check after the loop uses to
                    // tell that isSelected appeared.
                    mask = -9
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // With isSelected present no default is needed, so the plain constructor is enough, though
        // a missing id or size still throws.
        if (mask == -9) {
            return Size(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "size", reader),
                type,
                isSelected
            )
        }

        // Use the synthetic default-arguments constructor so Size supplies its own default for isSelected
        val constructor = constructorRef ?: Size::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter, and a mask of -1 makes the constructor
        // take Size's default for isSelected.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "size", reader),
            type,
            isSelected,
            mask,
            null
        )
    }

    /**
     * Converts a Size object to JSON.
     */
    override fun toJson(writer: JsonWriter, value_: Size?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("size")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    /**
     * Returns a string representation of this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Size)"
}
