/*
 * Converts BargainSetting to and from a JSON object whose only read key is bargain_active, holding
 * an Int. Unknown keys are skipped, and an explicit null or an absent key throws. toJson writes
 * that single key back for a non-null value.
 */
package com.ralverex.popchillapp.data.models.bargain

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainSettingJsonAdapter(moshi: Moshi) : JsonAdapter<BargainSetting>() {
    /**
     * Unlike the item adapter, the wire key here is the snake_case bargain_active.
     */
    private val options = JsonReader.Options.of("bargain_active")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "bargainActive")

    override fun fromJson(reader: JsonReader): BargainSetting {
        reader.beginObject()
        var bargainActive: Int? = null
        // If the key appears more than once, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bargainActive = intAdapter.fromJson(reader)
                    if (bargainActive == null) { throw Util.unexpectedNull("bargainActive", "bargain_active", reader) }
                }
            }
        }
        reader.endObject()
        // Example: {"bargain_active": 1, "extra": true} yields BargainSetting(1), while {} throws
        // missingProperty naming both bargainActive and bargain_active.
        return if (bargainActive != null) {
            BargainSetting(bargainActive)
        } else {
            throw Util.missingProperty("bargainActive", "bargain_active", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BargainSetting?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("bargain_active")
        intAdapter.toJson(writer, value_.bargainActive)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(36, "GeneratedJsonAdapter(BargainSetting)")
}
