package com.ralverex.popchillapp.data.models.home

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9

class BannerDataJsonAdapter(
    moshi: npc
) : tz9<BannerData>() {
    /**
     * Index order must match the when branches: 0 is imageUrl, 1 is action.
     */
    private val options: l2a.a = l2a.a.a("imageUrl",
        "action")

    private val nullableStringAdapter: tz9<String?> =
        moshi.c(String::class.java, emptySet(), "imageUrl")

    private val nullableBannerActionAdapter: tz9<BannerAction?> =
        moshi.c(BannerAction::class.java, emptySet(), "action")

    public override fun fromJson(reader: l2a): BannerData {
        var imageUrl: String? = null
        var action: BannerAction? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                // There is no null check: an explicit null and a missing key both leave the field
                // null.
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableBannerActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // Construction never throws here, because absent keys default to null.
        return BannerData(
            imageUrl = imageUrl,
            action = action
        )
    }

    public override fun toJson(writer: j3a, value_: BannerData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("imageUrl")
        // Null fields still go through the nullable adapters, so each key name is always written
        // before its value.
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.p("action")
        nullableBannerActionAdapter.toJson(writer, value_.action)
        writer.m()
    }

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("BannerData").append(')')
        }
}
