/*
 * Reads and writes Accessory as a JSON object with the keys id, name, isSelected and isSelectNone.
 * fromJson walks the object once, matches keys to indices through the options table, skips unknown
 * keys and rejects JSON nulls. id and name are required, while the two flags may be absent. A
 * bitmask records which flags were seen and chooses between the plain constructor and a
 * reflective, defaults-aware one whose lookup is cached.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<Accessory>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 is id, 1 is name, 2 is
     * isSelected and 3 is isSelectNone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "isSelected",
        "isSelectNone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<Accessory>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Accessory").append(')')
        }

    override fun fromJson(reader: JsonReader): Accessory {
        var id: Int? = null
        var name: String? = null
        // This false is only a placeholder. When the flag is absent, its mask bit stays set and
        // the constructor applies the declared default instead.
        var isSelected: Boolean? = false
        var isSelectNone: Boolean? = false
        // All bits start set; bit 2 is cleared when isSelected is read, and bit 3 when
        // isSelectNone is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null throws here, while a missing key is only
                    // caught after endObject.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    isSelected = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSelected", "isSelected",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isSelectNone = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSelectNone", "isSelectNone",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing both flags leaves 0xfffffff3, so every argument is known. Example: if only
        // isSelected is present, the mask is 0xfffffffb, which takes the else branch with bit 3
        // still set, so isSelectNone gets its default.
        if (mask0 == 0xfffffff3.toInt()) {
            // Non-transient constructor
            return Accessory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isSelected = isSelected!!,
                isSelectNone = isSelectNone!!
            )
        }
        else {
            // Constructor with optional/transient parameters
            val localConstructor: Constructor<Accessory> = this.constructorRef ?:
                    Accessory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                isSelected,
                isSelectNone,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Accessory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }



        // All four keys are always written, so reading the output back yields mask 0xfffffff3 and
        // uses the plain constructor.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("isSelected")
        this.booleanAdapter.toJson(writer, value.isSelected)
        writer.name("isSelectNone")
        this.booleanAdapter.toJson(writer, value.isSelectNone)
        writer.endObject()
    }
}
