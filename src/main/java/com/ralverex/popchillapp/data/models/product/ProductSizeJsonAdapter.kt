/*
 * Converts ProductSize to and from JSON with Moshi. fromJson walks the object's keys and reads
 * each known key into a nullable local through a field adapter taken from the Moshi instance. It
 * skips unknown keys and builds the object only once all four values are present. toJson writes
 * the same four keys in a fixed order, and the JSON key show_type maps to the visibility property.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ProductSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductSize>() {
    /**
     * selectName returns the index of the matching key in this list, so this order must match the
     * when branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "sizes",
            "show_type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * newParameterizedType keeps Size as the element type, so Moshi resolves an adapter for
     * List<Size> rather than a raw List.
     */
    private val listOfSizeAdapter: JsonAdapter<List<Size>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Size::class.java),
            emptySet(), "sizes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "visibility")

    public override fun fromJson(reader: JsonReader): ProductSize {
        var id: Long? = null
        var type: String? = null
        var sizes: List<Size>? = null
        var visibility: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key just overwrites the earlier value. An explicit JSON null throws at
            // once, while an absent key fails only after the object ends.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                2 -> sizes = listOfSizeAdapter.fromJson(reader) ?: throw unexpectedNull("sizes",
                        "sizes", reader)
                // The error names both the property visibility and the JSON key show_type, because
                // the two differ.
                3 -> visibility = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
                        "show_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so if both id and type are absent the
        // error reports id.
        return ProductSize(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            sizes = sizes ?: throw missingProperty("sizes", "sizes", reader),
            visibility = visibility ?: throw missingProperty("visibility", "show_type", reader)
        )
    }

    /**
     * Null is rejected rather than written as JSON null; a caller that needs null output wraps the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, `value`: ProductSize?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.name("type")
        stringAdapter.toJson(writer, `value`.type)
        writer.name("sizes")
        listOfSizeAdapter.toJson(writer, `value`.sizes)
        writer.name("show_type")
        booleanAdapter.toJson(writer, `value`.visibility)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length: 21 characters before the name, 11 for ProductSize
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ProductSize").append(')') }
}
