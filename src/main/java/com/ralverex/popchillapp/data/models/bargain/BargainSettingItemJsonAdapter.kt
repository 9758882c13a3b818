/*
 * Converts BargainSettingItem to and from a JSON object keyed bargainActive, name and isSelected.
 * fromJson reads the keys in any order and skips unknown ones. It throws on explicit nulls or on a
 * missing bargainActive or name, then picks a constructor by whether isSelected arrived. When
 * isSelected is absent, a default-argument constructor found by reflection and cached in
 * constructorRef receives a bit mask, so the class default for isSelected applies. toJson writes
 * all three keys in a fixed order for a non-null value.
 */
package com.ralverex.popchillapp.data.models.bargain

import java.lang.reflect.Constructor
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainSettingItemJsonAdapter(moshi: Moshi) : JsonAdapter<BargainSettingItem>() {
    /**
     * selectName returns an index into this list, so cases 0, 1 and 2 in fromJson must follow this
     * order of names.
     */
    private val options = JsonReader.Options.of("bargainActive", "name", "isSelected")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "bargainActive")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")
    /**
     * Caches the reflective constructor after its first lookup, so later reads that omit
     * isSelected skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<BargainSettingItem>? = null

    override fun fromJson(reader: JsonReader): BargainSettingItem {
        reader.beginObject()
        var bargainActive: Int? = null
        var name: String? = null
        var isSelected: Boolean? = false
        // All bits start set; clearing bit 2 (value 4) records that isSelected came from the JSON.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bargainActive = intAdapter.fromJson(reader)
                    if (bargainActive == null) { throw Util.unexpectedNull("bargainActive", "bargainActive", reader) }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) { throw Util.unexpectedNull("name", "name", reader) }
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) { throw Util.unexpectedNull("isSelected", "isSelected", reader) }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when isSelected is present, mask is -1 with bit 2 cleared, which is -5, so the
        // plain constructor runs; when it is absent, mask stays -1 and the reflective branch is
        // taken.
        if (mask == 0xFFFFFFFB.toInt()) {
            if (bargainActive == null) { throw Util.missingProperty("bargainActive", "bargainActive", reader) }
            if (name == null) { throw Util.missingProperty("name", "name", reader) }
            return BargainSettingItem(bargainActive, name, isSelected as Boolean)
        } else {
            val localConstructor = constructorRef
            val actual = localConstructor ?: BargainSettingItem::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            if (bargainActive == null) { throw Util.missingProperty("bargainActive", "bargainActive", reader) }
            if (name == null) { throw Util.missingProperty("name", "name", reader) }
            // When isSelected is absent, the false passed here is only a placeholder: bit 2, still
            // set in mask, makes the constructor use the default, and null fills the marker
            // parameter.
            return actual.newInstance(bargainActive, name, isSelected as Boolean, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BargainSettingItem?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("bargainActive")
        intAdapter.toJson(writer, value_.bargainActive)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(40, "GeneratedJsonAdapter(BargainSettingItem)")
}
