/*
 * Converts BrandEntity values to and from JSON objects with the keys id, name and pinyin through
 * Moshi. id and name go to the constructor and must be present and non-null. pinyin is a body
 * property, so it is assigned after construction. Reading skips unknown keys, and writing always
 * emits all three keys.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pinyin")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pinyin")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BrandEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandEntity {
        var id: Int? = null
        var name: String? = null
        var pinyin: String? = null
        // Records whether the pinyin key appeared at all, since a JSON null and an absent key both
        // leave the local pinyin null.
        var pinyinSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    pinyin = nullableStringAdapter.fromJson(reader)
                    pinyinSet = true
                }
                -1 -> {
                    // The name must be skipped before its value so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3,"name":"A","pinyin":null} sets pinyinSet and assigns null, while
        // input without the pinyin key leaves the property at its initial null.
        return BrandEntity(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)).apply {
            if (pinyinSet) {
                this.pinyin = pinyin
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pinyin")
        nullableStringAdapter.toJson(writer, value_.pinyin)
        writer.endObject()
    }
}
