package com.ralverex.popchillapp.data.models.bargain

import unnamed.Assertions
import unnamed.EmptySet
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainSettingJsonAdapter(moshi: Moshi) : JsonAdapter<BargainSetting>() {
    /**
     * The key is snake_case here, while BargainSettingItem uses camelCase keys.
     */
    private val options = JsonReader.Options.a("bargain_active")
    private val intAdapter = moshi.c(Int::class.javaPrimitiveType, EmptySet.a, "bargainActive")

    override fun fromJson(reader: JsonReader): BargainSetting {
        reader.d()
        var bargainActive: Int? = null
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> { reader.Y()
                    reader.Z()
                }
                0 -> {
                    bargainActive = intAdapter.fromJson(reader)
                    // An explicit null fails at once; an absent key fails after the loop instead.
                    if (bargainActive == null) { throw Util.l("bargainActive", "bargain_active", reader) }
                }
            }
        }
        reader.l()
        // bargainActive has no default, so a missing key always throws.
        return if (bargainActive != null) {
            BargainSetting(bargainActive)
        } else {
            throw Util.g("bargainActive", "bargain_active", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BargainSetting?) {
        if (value_ == null) {
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.d()
        writer.p("bargain_active")
        intAdapter.toJson(writer, value_.bargainActive)
        writer.m()
    }

    /**
     * 36 is the length of the quoted adapter name.
     */
    override fun toString(): String = FormatStrings.a(36, "GeneratedJsonAdapter(BargainSetting)")
}
