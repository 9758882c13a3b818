/*
 * Converts MonthData to and from JSON. name and isAll are required, while isSelected, isPlus and
 * isShowIcon may be absent and then fall back to the class defaults. fromJson records which
 * optional keys appeared by clearing bits in mask0. It then picks either the plain constructor or
 * Kotlin's defaults-aware constructor, which it looks up by reflection and caches in
 * constructorRef. toJson always writes all five keys, so its own output takes the
 * plain-constructor path when read back.
 */
package com.ralverex.popchillapp.data.models.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MonthDataJsonAdapter(moshi: Moshi) : JsonAdapter<MonthData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "isAll", "isSelected", "isPlus", "isShowIcon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAll")

    /**
     * Reflective constructor, found on first need and then reused; volatile makes the stored
     * reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MonthData>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MonthData").append(')')
    }

    override fun fromJson(reader: JsonReader): MonthData {
        var name: String? = null
        var isAll: Boolean? = null
        // The optional values start at their class defaults, so they are non-null even when the
        // key is absent.
        var isSelected: Boolean? = false
        var isPlus: Boolean? = false
        var isShowIcon: Boolean? = false
        // All bits set means every default is requested; bits 2, 3 and 4 match the parameter
        // positions of isSelected, isPlus and isShowIcon.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    isAll = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isAll", "isAll", reader)
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isSelected", "isSelected", reader)
                    // 0x04 is bit 2, the position of isSelected; clearing it tells the
                    // defaults-aware constructor to use the value just read.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isPlus = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isPlus", "isPlus", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isShowIcon = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isShowIcon", "isShowIcon", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE3 is -1 with bits 2, 3 and 4 cleared, so this branch runs only when all three
        // optional keys were present. With only isPlus present, mask0 is 0xFFFFFFF7, so the
        // reflective path runs and isSelected and isShowIcon take their defaults.
        if (mask0 == 0xFFFFFFE3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MonthData(
                name = name ?: throw missingProperty("name", "name", reader),
                isAll = isAll ?: throw missingProperty("isAll", "isAll", reader),
                isSelected = isSelected!!,
                isPlus = isPlus!!,
                isShowIcon = isShowIcon!!
            )
        } else {
            // The parameter list mirrors the constructor, followed by the int mask and the marker
            // type that Kotlin adds for default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MonthData> = this.constructorRef ?:
                    MonthData::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; required values are still checked here
            // because the mask covers only the optional ones.
            return localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                isAll ?: throw missingProperty("isAll", "isAll", reader),
                isSelected,
                isPlus,
                isShowIcon,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MonthData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isAll")
        booleanAdapter.toJson(writer, value_.isAll)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("isPlus")
        booleanAdapter.toJson(writer, value_.isPlus)
        writer.name("isShowIcon")
        booleanAdapter.toJson(writer, value_.isShowIcon)
        writer.endObject()
    }
}
